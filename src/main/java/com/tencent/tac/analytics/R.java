package com.tencent.tac.analytics;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f0f009f;
        public static final int tac_default_application_name;

        static {
            tac_default_application_name = 0x7f0f01d4;
        }

        private string() {
        }
    }
}
