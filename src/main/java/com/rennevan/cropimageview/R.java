package com.rennevan.cropimageview;

public final class R {
    public static final class attr {
        public static final int fixAspectRatio = 0x7f010136;
        public static final int aspectRatioX = 0x7f010137;
        public static final int aspectRatioY = 0x7f010138;
        /** <p>This is the resource id of the image you want to crop.
*/
        public static final int imageResource = 0x7f010139;
    }
    public static final class id {
        public static final int CropOverlayView = 0x7f0f038c;
        public static final int ImageView_image = 0x7f0f038b;
    }
    public static final class layout {
        public static final int view_crop_image = 0x7f040181;
    }
    public static final class string {
        public static final int app_name = 0x7f0800d4;
    }
    public static final class styleable {
        public static final int[] CropImageView = {
            0x7f010136, 0x7f010137, 0x7f010138, 0x7f010139
        };
        /**
          @attr name com.rennevan.cropimageview:fixAspectRatio
         */
        public static final int CropImageView_fixAspectRatio = 0;
        /**
          @attr name com.rennevan.cropimageview:aspectRatioX
        */
        public static final int CropImageView_aspectRatioX = 1;
        /**
          @attr name com.rennevan.cropimageview:aspectRatioY
        */
        public static final int CropImageView_aspectRatioY = 2;
        /**
          @attr name com.rennevan.cropimageview:imageResource
        */
        public static final int CropImageView_imageResource = 3;
    };
}
