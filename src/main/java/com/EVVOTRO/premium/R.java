package com.EVVOTRO.premium;

    public final class R {
        private R() { }
        public static final class id {
            private id() { }
            public static final int backButton=2131231353;
            public static final int bottomBar=2131230875;
            public static final int brightnessPanel=2131231216;
            public static final int brightnessSeek=2131231200;
            public static final int brightnessText=2131231296;
            public static final int bufferPanel=2131230966;
            public static final int buttonPanel=2131230836;
            public static final int buttonText=2131230725;
            public static final int centerPanel=2131231036;
            public static final int controlsBar=2131231037;
            public static final int currentTimeText=2131231299;
            public static final int dotsContainer=2131231047;
            public static final int dotsRowBottom=2131231046;
            public static final int dotsRowMiddle=2131231045;
            public static final int downloadPanel=2131231032;
            public static final int downloadText=2131231306;
            public static final int durationText=2131230879;
            public static final int errorIcon=2131231159;
            public static final int forwardButton=2131230998;
            public static final int fullscreenButton=2131231001;
            public static final int headerPanel=2131230828;
            public static final int infoText=2131231352;
            public static final int leftPanel=2131231048;
            public static final int lnr2=2131231033;
            public static final int loadingBar=2131231165;
            public static final int lockButton=2131231177;
            public static final int lockPanel=2131231039;
            public static final int logoImage=2131230996;
            public static final int overlayLayout=2131231331;
            public static final int playButton=2131230999;
            public static final int posterImage=2131231000;
            public static final int prevButton=2131230843;
            public static final int progressSeek=2131231202;
            public static final int qualityPanel=2131231038;
            public static final int reasonPanel=2131231052;
            public static final int reasonText=2131231252;
            public static final int rewindButton=2131230997;
            public static final int rightPanel=2131231035;
            public static final int rootLayout=2131231051;
            public static final int serverList=2131231169;
            public static final int serverListView=2131231057;
            public static final int settingsPanel=2131231044;
            public static final int sideMenu=2131231040;
            public static final int speedButton=2131231157;
            public static final int speedPanel=2131231218;
            public static final int speedText=2131231298;
            public static final int subtitlePanel=2131230822;
            public static final int timeText=2131231060;
            public static final int timerPanel=2131231053;
            public static final int timerText=2131231251;
            public static final int titleText=2131231290;
            public static final int touchButton=2131231002;
            public static final int updateButtonText=2131231327;
            public static final int updateImage=2131230995;
            public static final int updateTitle=2131230737;
            public static final int versionPanel=2131231054;
            public static final int versionText=2131231250;
            public static final int videoView=2131231330;
            public static final int volumePanel=2131231041;
            public static final int volumeSeek=2131231201;
            public static final int volumeText=2131231295;
            public static final int webView=2131231340;
        }
        public static final class layout {
            private layout() { }
            public static final int move_to_ads=2131427383;
            public static final int player=2131427441;
            public static final int serverlist=2131427447;
            public static final int start=2131427448;
            public static final int update=2131427466;
            public static final int youtube_player=2131427470;
        }
        public static final class style {
            private style() { }
            public static final int Theme_VXTV_Dialog=2131690004;
        }
    }
