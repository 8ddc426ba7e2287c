package com.meltetec.naughtyshayari;

public final class R {
    public static final class anim {
        public static final int rotate=0x7f040000;
        public static final int tween=0x7f040001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back_button=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bg_cell_null=0x7f020003;
        public static final int bg_cell_options_bottom=0x7f020004;
        public static final int bg_cell_options_middle=0x7f020005;
        public static final int bg_cell_options_top=0x7f020006;
        public static final int bg_pop_out=0x7f020007;
        public static final int btn=0x7f020008;
        public static final int cell_bg=0x7f020009;
        public static final int cell_copy=0x7f02000a;
        public static final int copy=0x7f02000b;
        public static final int dot=0x7f02000c;
        public static final int download=0x7f02000d;
        public static final int green_bt=0x7f02000e;
        public static final int hr_options=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int ico=0x7f020011;
        public static final int icon=0x7f020012;
        public static final int loadingbg=0x7f020013;
        public static final int loadingbg3=0x7f020014;
        public static final int nav=0x7f020015;
        public static final int next_hover=0x7f020016;
        public static final int next_normal=0x7f020017;
        public static final int opt_gear=0x7f020018;
        public static final int right=0x7f020019;
        public static final int search_bg=0x7f02001a;
        public static final int share=0x7f02001b;
        public static final int sms_bg=0x7f02001c;
        public static final int splash=0x7f02001d;
        public static final int top_bar=0x7f02001e;
        public static final int whatapps=0x7f02001f;
        public static final int whatsapp=0x7f020020;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f0a000e;
        public static final int action_settings=0x7f0a0020;
        public static final int ad=0x7f0a0001;
        public static final int bg_list_msg=0x7f0a0007;
        public static final int btn_bg=0x7f0a0018;
        public static final int btn_c=0x7f0a0009;
        public static final int btn_next=0x7f0a001b;
        public static final int btn_pre=0x7f0a001a;
        public static final int btn_rt=0x7f0a000b;
        public static final int btn_setting=0x7f0a0004;
        public static final int btn_sr=0x7f0a000a;
        public static final int e_text=0x7f0a0006;
        public static final int gridView1=0x7f0a0000;
        public static final int img_back=0x7f0a001c;
        public static final int img_back1=0x7f0a0011;
        public static final int img_dot=0x7f0a001f;
        public static final int img_left=0x7f0a0016;
        public static final int img_right=0x7f0a0017;
        public static final int img_whts=0x7f0a0019;
        public static final int myfivepanelpager=0x7f0a0014;
        public static final int nav=0x7f0a000f;
        public static final int que_bg=0x7f0a0013;
        public static final int rel_ser=0x7f0a0002;
        public static final int relativeLayout1=0x7f0a0015;
        public static final int scrollView1=0x7f0a000c;
        public static final int tl_nav=0x7f0a0003;
        public static final int tli_bg=0x7f0a001d;
        public static final int tli_tv_name=0x7f0a001e;
        public static final int tv_count=0x7f0a0012;
        public static final int tv_list_msg=0x7f0a0008;
        public static final int tv_sms=0x7f0a000d;
        public static final int tv_title=0x7f0a0005;
        public static final int tv_title1=0x7f0a0010;
    }
    public static final class layout {
        public static final int cat_list=0x7f030000;
        public static final int list_img=0x7f030001;
        public static final int main=0x7f030002;
        public static final int sms=0x7f030003;
        public static final int splash_layout=0x7f030004;
        public static final int status=0x7f030005;
        public static final int text_list=0x7f030006;
        public static final int text_list_item=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int add_id=0x7f070003;
        public static final int app_name=0x7f070000;
        public static final int full_id=0x7f070004;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class xml {
        public static final int analytics=0x7f050000;
    }
}
