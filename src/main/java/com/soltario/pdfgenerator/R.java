package com.soltario.pdfgenerator;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131689546;

        private string() {
        }
    }
}
