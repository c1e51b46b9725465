package com.ralrotro.multilineradiogroup;

public final class R {
    private R() {}

    public static final class attr {
        public static final int default_button = 2130903329;
        public static final int max_in_row = 2130903750;
        public static final int radio_buttons = 2130903840;

        private attr() {}
    }

    public static final class dimen {
        public static final int radio_button_text_size = 2131100030;

        private dimen() {}
    }

    public static final class id {
        public static final int multi_line_radio_group_default_radio_button = 2131231712;
        public static final int multi_line_radio_group_default_table_layout = 2131231713;
        public static final int multi_line_radio_group_default_table_row = 2131231714;

        private id() {}
    }

    public static final class layout {
        public static final int radio_button = 2131427801;
        public static final int table_layout = 2131427821;
        public static final int table_row = 2131427822;

        private layout() {}
    }

    public static final class styleable {
        public static final int[] multi_line_radio_group = {2130903329, 2130903750, 2130903840};
        public static final int multi_line_radio_group_default_button = 0;
        public static final int multi_line_radio_group_max_in_row = 1;
        public static final int multi_line_radio_group_radio_buttons = 2;

        private styleable() {}
    }
}
