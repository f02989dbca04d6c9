package com.AV.Colormagicgame;

/**
 * Wrapper class for read-only app resources IDs that are generated
 * at build time and referenced by the application code.
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int colorAccent = 0x7f050030;
        public static final int colormagic_background = 0x7f050031;
        public static final int gray = 0x7f05006b;
        public static final int grayButton = 0x7f05006c;
        public static final int grayPanel = 0x7f05006d;
        public static final int purple_200 = 0x7f050308;
        public static final int purple_500 = 0x7f050309;
        public static final int purple_700 = 0x7f05030a;
        public static final int teal_200 = 0x7f050317;
        public static final int teal_700 = 0x7f050318;
        public static final int white = 0x7f05031b;
        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f0700a6;
        public static final int ic_launcher_foreground = 0x7f0700a7;
        public static final int scheme100 = 0x7f0700f9;
        public static final int scheme150 = 0x7f0700fa;
        public static final int scheme200 = 0x7f0700fb;
        private drawable() {
        }
    }

    public static final class id {
        public static final int bBack = 0x7f08005b;
        public static final int bHelp = 0x7f08005c;
        public static final int bReset = 0x7f08005d;
        public static final int button = 0x7f08006a;
        public static final int imageView = 0x7f0800e9;
        public static final int imageView2 = 0x7f0800ea;
        public static final int surface = 0x7f0801bb;
        private id() {
        }
    }

    public static final class layout {
        public static final int activity_game = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        private layout() {
        }
    }

    public static final class mipmap {
        public static final int colormagic = 0x7f0d0000;
        public static final int colormagic_foreground = 0x7f0d0001;
        public static final int colormagic_round = 0x7f0d0002;
        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10001d;
        public static final int back = 0x7f10001f;
        public static final int help = 0x7f100048;
        public static final int imageview = 0x7f10004b;
        public static final int play = 0x7f1000b6;
        public static final int reset = 0x7f1000b8;
        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ColorMagic = 0x7f110221;
        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        private xml() {
        }
    }
}
