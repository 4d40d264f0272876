/*
 * Main screen of the app, with four bottom tabs whose fragments share the R.id.layFrame container.
 * onCreate may first open an advertisement page, then makes sure MyBean holds a set of page links,
 * building a default set from URLConfig.BASE_IP when the stored one cannot be read or its
 * getQnrcgy link is empty. Each tab switch uses one transaction that hides every created fragment
 * and then adds or shows the chosen one. The fourth tab needs MyConstants.isLogin; without it
 * LoginActivity is started for a result, and onActivityResult either shows that tab or returns to
 * the first. onResume reads a "mode" extra, kept current by onNewIntent, to pick a tab, then
 * clears it.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.galvefen.mobile.guiyangzhurencai.Bean.H5Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment2;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment2_1;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment2_2;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment4;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class MainActivity2 extends BaseAppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Request code that links the LoginActivity launch in onTabSelected to the check in
     * onActivityResult.
     */
    private static final int LOG_REQUESTCODE = 200;
    private Context mContext;
    private BottomNavigationBar mBotNavBar;
    private BottomNavigationItem bottomNavigationItem1;
    private BottomNavigationItem bottomNavigationItem2;
    private BottomNavigationItem bottomNavigationItem3;
    private BottomNavigationItem bottomNavigationItem4;
    private ShapeBadgeItem badgeItem1;
    /**
     * Fragment manager used by every transaction in this activity.
     */
    private FragmentManager fm = getSupportFragmentManager();
    /**
     * Reused holder; each caller begins a new transaction here and commits it before returning.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Tab fragments are null until first selected or recovered by restoreFragments;
     * bottomFragment23 backs tab index 2 and bottomFragment24 backs tab index 3.
     */
    private BottomFragment2_1 bottomFragment21;
    private BottomFragment2_2 bottomFragment22;
    private BottomFragment4 bottomFragment24;
    private BottomFragment2 bottomFragment23;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        /**
         * 启动广告
         */
        try {
            // Any exception in this chain, such as no stored bean, is caught below, so no
            // advertisement is shown.
            H5Bean.ReturnDataBean.DtljsBean dtljs = MyBean.getH5Bean().getReturnData().getDtljs();

            // The advertisement opens only when IsLogout is false and the link is non-empty; it
            // gets the link as "url" and its id as "id".
            if (!MyString.IsLogout) {
                if (!TextUtils.isEmpty(dtljs.getRchd())) {
                    Intent intent = new Intent(mContext, AdvertisementActivity.class);
                    intent.putExtra("url", dtljs.getRchd());
                    intent.putExtra("id", dtljs.getRchd_id());
                    MyString.IsLogout = false;
                    startActivity(intent);
                }

            }

        } catch (Exception e) {

        }
        try {
            // If MyBean holds no bean or the chain cannot be read, the catch installs the default
            // link set.
            Log.e("aaaaaa",MyBean.getH5Bean().getReturnData().getDtljs().getQnrcgy());
        }catch (Exception e){
            // Default links: all but two are relative to URLConfig.BASE_IP.
            H5Bean h5Bean = new H5Bean();
            H5Bean.ReturnDataBean returnDataBean = new H5Bean.ReturnDataBean();
            H5Bean.ReturnDataBean.DtljsBean dtljsBean = new H5Bean.ReturnDataBean.DtljsBean();

            dtljsBean.setGjrcgy(URLConfig.BASE_IP + "/App/apartment/SeniorTalentApartment.html");
            dtljsBean.setDqrcgy(URLConfig.BASE_IP + "/App/apartment/ShortTermApartment.html");
            dtljsBean.setRclk(URLConfig.BASE_IP + "/App/apartment/TalentGreenCard.html");
            dtljsBean.setRcfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsRcfw.html");
            dtljsBean.setQnrcgy("http://apartment-service.example/app/index.html#/home");
            dtljsBean.setZmyz("https://campus-service.example:8643/APP_ID_PLACEHOLDER/index.html");
            dtljsBean.setXlrz(URLConfig.BASE_IP + "/App/#/");
            dtljsBean.setXczp(URLConfig.BASE_IP + "/App/apartment/localeFair.html");
            dtljsBean.setWszp(URLConfig.BASE_IP + "/App/apartment/onlineFair.html");
            dtljsBean.setJyjx(URLConfig.BASE_IP + "/App/apartment/graduate.html");
            dtljsBean.setJyfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsJyfw.html");
            dtljsBean.setDafwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsGgfw.html");
            dtljsBean.setCxzj(URLConfig.BASE_IP + "/App/apartment/agencyNew.html");
            dtljsBean.setGyzj(URLConfig.BASE_IP + "/App/apartment/agency.html");
            dtljsBean.setWblj(URLConfig.BASE_IP + "/App/apartment/friendlyLink.html");
            dtljsBean.setTstd(URLConfig.BASE_IP + "/App/apartment/contactUsZjgl.html");
            returnDataBean.setDtljs(dtljsBean);
            h5Bean.setReturnData(returnDataBean);
            MyBean.setH5Bean(h5Bean);


        }

        /**
         * 人才公寓
         */
        if(TextUtils.isEmpty(MyBean.getH5Bean().getReturnData().getDtljs().getQnrcgy())){
            // Reached when the stored bean exists but its getQnrcgy link is empty; the whole bean,
            // every other link included, is replaced by the same default set.
            H5Bean h5Bean = new H5Bean();
            H5Bean.ReturnDataBean returnDataBean = new H5Bean.ReturnDataBean();
            H5Bean.ReturnDataBean.DtljsBean dtljsBean = new H5Bean.ReturnDataBean.DtljsBean();

            dtljsBean.setGjrcgy(URLConfig.BASE_IP + "/App/apartment/SeniorTalentApartment.html");
            dtljsBean.setDqrcgy(URLConfig.BASE_IP + "/App/apartment/ShortTermApartment.html");
            dtljsBean.setRclk(URLConfig.BASE_IP + "/App/apartment/TalentGreenCard.html");
            dtljsBean.setRcfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsRcfw.html");
            dtljsBean.setQnrcgy("http://apartment-service.example/app/index.html#/home");
            dtljsBean.setZmyz("https://campus-service.example:8643/APP_ID_PLACEHOLDER/index.html");
            dtljsBean.setXlrz(URLConfig.BASE_IP + "/App/#/");
            dtljsBean.setXczp(URLConfig.BASE_IP + "/App/apartment/localeFair.html");
            dtljsBean.setWszp(URLConfig.BASE_IP + "/App/apartment/onlineFair.html");
            dtljsBean.setJyjx(URLConfig.BASE_IP + "/App/apartment/graduate.html");
            dtljsBean.setJyfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsJyfw.html");
            dtljsBean.setDafwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsGgfw.html");
            dtljsBean.setCxzj(URLConfig.BASE_IP + "/App/apartment/agencyNew.html");
            dtljsBean.setGyzj(URLConfig.BASE_IP + "/App/apartment/agency.html");
            dtljsBean.setWblj(URLConfig.BASE_IP + "/App/apartment/friendlyLink.html");
            dtljsBean.setTstd(URLConfig.BASE_IP + "/App/apartment/contactUsZjgl.html");
            returnDataBean.setDtljs(dtljsBean);
            h5Bean.setReturnData(returnDataBean);
            MyBean.setH5Bean(h5Bean);
        }
        // The layout must be set before initView looks up the navigation bar.
        setContentView(R.layout.activity_main);
        initView();

        // initEvent needs mBotNavBar, which initView has just found.
        initEvent();

        // A "newsId" extra opens that item's detail screen after the tabs are built.
        String newsID = getIntent().getStringExtra("newsId");
        // 推送带来的资讯：首页之上打开其详情，返回即回到首页
        if (newsID != null) {
            Intent intent = new Intent(MainActivity2.this, NewsDetailActivity.class);
            intent.putExtra("newsId", newsID);
            startActivity(intent);
        }

    }

    /**
     * Returns null until the home tab's fragment has been created or restored.
     */
    public BottomFragment2_1 getFirstFragment() {
        return this.bottomFragment21;
    }

    /**
     * Returns null until the service tab has been selected or restored.
     */
    public BottomFragment2_2 getSeccondFragment() {
        return this.bottomFragment22;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the login request is handled; success is judged by MyConstants.isLogin, not by
        // resultCode.
        if (requestCode == LOG_REQUESTCODE) {
            if (MyConstants.isLogin) {
                // Finishes what tab index 3 started: that selection only hid the fragments and
                // opened login, so the profile fragment is added or shown now.
                fragmentTransaction = fm.beginTransaction();
                hideFragment(fragmentTransaction);
                if (bottomFragment24 == null) {
                    bottomFragment24 = new BottomFragment4();
                    fragmentTransaction.add(R.id.layFrame, bottomFragment24);
                } else {
                    fragmentTransaction.show(bottomFragment24);
                }
                fragmentTransaction.commit();
            } else {
                // Login did not take effect, so the bar returns to the first tab.
                mBotNavBar.selectTab(0);
            }
        }
    }

    private void initEvent() {
        mBotNavBar.setMode(BottomNavigationBar.MODE_FIXED);
        mBotNavBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBotNavBar.setBarBackgroundColor(R.color.colorBottomBar);
        mBotNavBar.setBackgroundColor(R.color.colorBottomBar);
        badgeItem1 = new ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setSizeInDp(this, 10, 10)
                .setShapeColor(Color.RED);

        // Each item pairs a selected icon and title with a separate inactive icon.
        bottomNavigationItem1 = new BottomNavigationItem(R.mipmap.icon_sy_x, "首页").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_sy_n));
        bottomNavigationItem2 = new BottomNavigationItem(R.mipmap.icon_hd_x, "服务大厅").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_hd_n));
        bottomNavigationItem3 = new BottomNavigationItem(R.mipmap.icon_zx_x, "资讯").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_zx_n));
        bottomNavigationItem4 = new BottomNavigationItem(R.mipmap.icon_wd_x, "我的").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_wd_n));

        mBotNavBar
                .addItem(bottomNavigationItem1)
                .addItem(bottomNavigationItem2)
                .addItem(bottomNavigationItem3)
                .addItem(bottomNavigationItem4);

        mBotNavBar.setActiveColor(R.color.activeBottomBar).setInActiveColor("#ff999999").setBarBackgroundColor("#f7f7f7");
        // initialise builds the bar from the items and colours set above, so it runs after them.
        mBotNavBar.setFirstSelectedPosition(0);
        mBotNavBar.initialise();

        // Recover fragments the manager re-added after recreation first, so onTabSelected shows
        // them instead of adding duplicates.
        restoreFragments();
        // Called directly to show the home content; the listener set next handles later taps.
        onTabSelected(0);
        mBotNavBar.setTabSelectedListener(this);
    }

    private void initView() {

        mBotNavBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
    }

    private void restoreFragments() {
        // A null list means nothing to recover, and the fields stay null.
        List<Fragment> fragments = fm.getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment f : fragments) {
            if (f instanceof BottomFragment2_1) {
                bottomFragment21 = (BottomFragment2_1) f;
            } else if (f instanceof BottomFragment2_2) {
                bottomFragment22 = (BottomFragment2_2) f;
            } else if (f instanceof BottomFragment4) {
                bottomFragment24 = (BottomFragment4) f;
            } else if (f instanceof BottomFragment2) {
                bottomFragment23 = (BottomFragment2) f;
            }
        }
    }


    /**
     * Time of the last back press; it starts at 0, so the first press shows the toast.
     */
    private long mExitTime;

    //退出函数
    public void exit() {
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms (1500
        // ≤ 2000) finishes and exits; a press at 12500 ms instead would show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            Toast.makeText(MainActivity2.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();//更新mExitTime
        } else {
            finish();
            System.exit(0);//否则退出程序
        }

    }

    @Override
    public void onTabSelected(int position) {
        // Hiding every created fragment before adding or showing one leaves only the selected tab
        // visible.
        fragmentTransaction = fm.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (position) {
            case 0:
                //首页
                if (bottomFragment21 == null) {
                    bottomFragment21 = new BottomFragment2_1();
                    fragmentTransaction.add(R.id.layFrame, bottomFragment21);
                } else {
                    fragmentTransaction.show(bottomFragment21);
                }

                //首页滚动到顶部
                bottomFragment21.scrolltotop();

                // Messages are fetched only for a logged-in user.
                if(MyConstants.isLogin){
                    bottomFragment21.getMessage();
                }

                break;
            case 1:
                //服务
                if (bottomFragment22 == null) {
                    bottomFragment22 = new BottomFragment2_2();
                    fragmentTransaction.add(R.id.layFrame, bottomFragment22);
                } else {
                    fragmentTransaction.show(bottomFragment22);
                }
                break;
            case 2:
                //资讯
                if (bottomFragment23 == null) {
                    bottomFragment23 = new BottomFragment2();
                    fragmentTransaction.add(R.id.layFrame, bottomFragment23);
                } else {
                    fragmentTransaction.show(bottomFragment23);
                }
                break;
            case 3:

                // Without login nothing is shown, since all fragments were hidden;
                // onActivityResult completes the switch.
                if (MyConstants.isLogin) {
                    if (bottomFragment24 == null) {
                        bottomFragment24 = new BottomFragment4();
                        fragmentTransaction.add(R.id.layFrame, bottomFragment24);
                    } else {
                        fragmentTransaction.show(bottomFragment24);
                    }
                } else {
                    startActivityForResult(new Intent(MainActivity2.this, LoginActivity.class), LOG_REQUESTCODE);
                }
                break;
        }
        // Committed in every case, so the hides apply even when login was started instead.
        fragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {

        if (bottomFragment21 != null) {

            transaction.hide(bottomFragment21);

        }
        if (bottomFragment22 != null) {

            transaction.hide(bottomFragment22);

        }
        if (bottomFragment23 != null) {

            transaction.hide(bottomFragment23);

        }
        if (bottomFragment24 != null) {

            transaction.hide(bottomFragment24);

        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Tab indexes count from zero, so toThree selects index 2 (news) and toFour below selects
     * index 3.
     */
    public void toThree() {
        mBotNavBar.selectTab(2);
    }

    public void toTwo(int currentItem) {
        // Switches to the service tab, then passes currentItem to its fragment's
        // changeListPosition.
        mBotNavBar.selectTab(1);
        bottomFragment22.changeListPosition(currentItem);
    }

    public void toFour() {
        mBotNavBar.selectTab(3);
    }

    //点击退出(虚拟)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //两次退出
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Only the first down event of a back press counts; key repeats are ignored, and
            // returning true keeps the default back handling from running.
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent, so storing the new intent lets it read the new extras.
        setIntent(intent);
    }

    private Intent intent;//接意图

    /**
     * 意图跳转
     */
    @Override
    protected void onResume() {
        super.onResume();

        // "mine" opens the profile tab when logged in and otherwise the first tab; "home" and
        // unknown values open the first tab; "new" opens the news tab; matching ignores case.
        intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("mode"))) {
            if (intent.getStringExtra("mode").equalsIgnoreCase("mine")) {

                // Clearing "mode" keeps later resumes from switching tabs again.
                intent.putExtra("mode", "");
                if (MyConstants.isLogin) {
                    toFour();
                } else {
                    mBotNavBar.selectTab(0);
                }

            } else if (intent.getStringExtra("mode").equalsIgnoreCase("home")) {
                intent.putExtra("mode", "");
                mBotNavBar.selectTab(0);
            } else if (intent.getStringExtra("mode").equalsIgnoreCase("new")) {
                intent.putExtra("mode", "");
                mBotNavBar.selectTab(2);
            } else if (TextUtils.isEmpty(intent.getStringExtra("mode"))) {
                intent.putExtra("mode", "");
                mBotNavBar.selectTab(0);
            } else {
                intent.putExtra("mode", "");
                mBotNavBar.selectTab(0);
            }
        }
    }
}
