package com.zenriza.pintugame;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int level = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int huise127 = 2131099743;
        public static final int huise197 = 2131099744;
        public static final int purple_200 = 2131100221;
        public static final int purple_500 = 2131100222;
        public static final int purple_700 = 2131100223;
        public static final int teal_200 = 2131100237;
        public static final int teal_700 = 2131100238;
        public static final int white = 2131100244;
        public static final int yellow = 2131100245;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230823;
        public static final int ic_launcher_foreground = 2131230824;
        public static final int shuzi = 2131230873;
        public static final int shuzi_00 = 2131230874;
        public static final int shuzi_01 = 2131230875;
        public static final int shuzi_02 = 2131230876;
        public static final int shuzi_03 = 2131230877;
        public static final int shuzi_04 = 2131230878;
        public static final int shuzi_05 = 2131230879;
        public static final int shuzi_06 = 2131230880;
        public static final int shuzi_07 = 2131230881;
        public static final int shuzi_08 = 2131230882;

        private drawable() {
        }
    }

    public static final class id {
        public static final int imageButton_00 = 2131296470;
        public static final int imageButton_01 = 2131296471;
        public static final int imageButton_02 = 2131296472;
        public static final int imageButton_03 = 2131296473;
        public static final int imageButton_04 = 2131296474;
        public static final int imageButton_05 = 2131296475;
        public static final int imageButton_06 = 2131296476;
        public static final int imageButton_07 = 2131296477;
        public static final int imageButton_08 = 2131296478;
        public static final int imageView = 2131296479;
        public static final int iv_exit = 2131296491;
        public static final int iv_start = 2131296492;
        public static final int line1 = 2131296500;
        public static final int line2 = 2131296501;
        public static final int line3 = 2131296502;
        public static final int line4 = 2131296503;
        public static final int linearLayout1 = 2131296505;
        public static final int linearLayout2 = 2131296506;
        public static final int restartButton = 2131296608;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_start = 2131492893;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_exit = 2131623936;
        public static final int ic_launcher = 2131623937;
        public static final int ic_launcher_round = 2131623938;
        public static final int ic_logo = 2131623939;
        public static final int ic_start = 2131623940;
        public static final int img_start_bg = 2131623941;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int game_level = 2131755049;
        public static final int game_over = 2131755050;
        public static final int restart = 2131755140;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PinTuGame = 2131821117;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
