// Stand-in for GalleryFinal's FunctionConfig (not served): the picker options this app sets.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    /**
     * These flags are never read; the stub's pickers ignore them.
     */
    boolean editable, crop, preview, rotate, camera;

    public static class Builder {
        private final FunctionConfig c = new FunctionConfig();

        public Builder setEnableEdit(boolean b) { c.editable = b; return this; }

        public Builder setEnableCrop(boolean b) { c.crop = b; return this; }

        public Builder setEnablePreview(boolean b) { c.preview = b; return this; }

        public Builder setEnableRotate(boolean b) { c.rotate = b; return this; }

        public Builder setEnableCamera(boolean b) { c.camera = b; return this; }

        public FunctionConfig build() { return c; }
    }
}
