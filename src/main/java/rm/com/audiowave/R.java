package rm.com.audiowave;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int animateExpansion = 0x7f03002f;

    public static final int chunkHeight = 0x7f0300bc;

    public static final int chunkRadius = 0x7f0300bd;

    public static final int chunkSpacing = 0x7f0300be;

    public static final int chunkWidth = 0x7f0300bf;

    public static final int minChunkHeight = 0x7f0302c9;

    public static final int progress = 0x7f030308;

    public static final int waveColor = 0x7f030484;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AudioWaveView = {
      0x7f03002f, 0x7f0300bc, 0x7f0300bd, 0x7f0300be,
      0x7f0300bf, 0x7f0302c9, 0x7f030308, 0x7f030484
    };

    public static final int AudioWaveView_animateExpansion = 0;

    public static final int AudioWaveView_chunkHeight = 1;

    public static final int AudioWaveView_chunkRadius = 2;

    public static final int AudioWaveView_chunkSpacing = 3;

    public static final int AudioWaveView_chunkWidth = 4;

    public static final int AudioWaveView_minChunkHeight = 5;

    public static final int AudioWaveView_progress = 6;

    public static final int AudioWaveView_waveColor = 7;
  }
}
