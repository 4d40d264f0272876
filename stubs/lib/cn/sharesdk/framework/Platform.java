// Stand-in for ShareSDK (cn.sharesdk), class cn.sharesdk.framework.Platform.
// Sharing to other apps is a service that is not rebuilt here: share() sends nothing.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_FILE = 8;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Dropped here, so onComplete, onError and onCancel never come; ShareSDK calls the listener
     * back when a share ends.
     */
    public void setPlatformActionListener(PlatformActionListener listener) {
    }

    public void share(ShareParams params) {
    }

    public static class ShareParams {

        public void setText(String text) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setUrl(String url) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setFilePath(String filePath) {
        }

        public void setShareType(int shareType) {
        }
    }
}
