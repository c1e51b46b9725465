package com.github.dalmerel.roundedletterview;

public final class R {

    public static final class attr {
        public static final int rlv_backgroundColorValue = 2130903879;
        public static final int rlv_titleColor = 2130903880;
        public static final int rlv_titleSize = 2130903881;
        public static final int rlv_titleText = 2130903882;

        private attr() {
        }
    }

    public static final class string {
        public static final int com_crashlytics_android_build_id = 2131624095;

        private string() {
        }
    }

    public static final class styleable {
        public static final int RoundedLetterView_rlv_backgroundColorValue = 0;
        public static final int RoundedLetterView_rlv_titleColor = 1;
        public static final int RoundedLetterView_rlv_titleSize = 2;
        public static final int RoundedLetterView_rlv_titleText = 3;
        public static final int[] RoundedLetterView = {R.attr.rlv_backgroundColorValue, R.attr.rlv_titleColor, R.attr.rlv_titleSize, R.attr.rlv_titleText};

        private styleable() {
        }
    }

    private R() {
    }
}
