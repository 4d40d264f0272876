/*
 * Hosts four tab pages behind a bottom navigation bar and switches between them by hiding every
 * page that exists and then adding or showing the chosen one. Each page is added under a tag from
 * "tab0" to "tab3", so onCreate can find the pages the system restores instead of adding second
 * copies. onNewIntent stores each new intent, and onResume reads its "mode" extra to jump to a
 * tab. A back press either shows a toast or, if it comes within 2000 ms of the last one, exits.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment1;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment2;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment3;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment4;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * One manager serves both the tag lookups in onCreate and every transaction built in
     * onTabSelected.
     */
    private FragmentManager fm = getSupportFragmentManager();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Each page stays null until its tab is first selected or it is found again after a restore;
     * hideFragment and onTabSelected treat null as "not yet added".
     */
    BottomFragment1 bottomFragment1;
    BottomFragment2 bottomFragment2;
    BottomFragment3 bottomFragment3;
    BottomFragment4 bottomFragment4;

    private BottomNavigationBar mBotNavBar;
    private ShapeBadgeItem badgeItem1;
    private BottomNavigationItem bottomNavigationItem1;
    private BottomNavigationItem bottomNavigationItem2;
    private BottomNavigationItem bottomNavigationItem3;
    private BottomNavigationItem bottomNavigationItem4;
    private Context mContext = this;
    private Intent intent;
    /**
     * Starts at 0, so the first back press always shows the toast, because the current time minus
     * 0 is far above 2000.
     */
    private long mExitTime;//按两次back退出程序变量

    /**
     * Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 gives 1500,
     * which is not above 2000, so the app closes. A press at 12500 would give 2500, so the toast
     * shows again and the time resets. A gap of exactly 2000 also closes the app.
     */
    public void exit() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        BottomFragment1 firstFragment = new BottomFragment1();
        BottomFragment2 secondFragment = new BottomFragment2();
        BottomFragment3 lastFragment = new BottomFragment3();
        BottomFragment4 fourFragment = new BottomFragment4();


        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(lastFragment);
        fragments.add(fourFragment);
        return fragments;
    }

    /**
     * Not null once onCreate has run, because initEvent selects tab 0 and creates this page. The
     * second page stays null until its tab has been opened.
     */
    public BottomFragment1 getFirstFragment() {
        return bottomFragment1;
    }

    public BottomFragment2 getSeccondFragment() {
        return bottomFragment2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the manager has already put back the tagged pages, and taking them by
        // tag keeps onTabSelected from adding duplicates over them.
        if (savedInstanceState != null) {
            bottomFragment1 = (BottomFragment1) fm.findFragmentByTag("tab0");
            bottomFragment2 = (BottomFragment2) fm.findFragmentByTag("tab1");
            bottomFragment3 = (BottomFragment3) fm.findFragmentByTag("tab2");
            bottomFragment4 = (BottomFragment4) fm.findFragmentByTag("tab3");
        }
        // The layout must be set before initView looks up the bar inside it.
        setContentView(R.layout.activity_main);
        initView();
        initEvent();
        // A "newsId" extra opens the news detail screen on top, after the tabs are ready
        // underneath it.
        if (getIntent().getStringExtra("newsId") != null) {
            Intent intent = new Intent(MainActivity.this, NewsDetailActivity.class);
            intent.putExtra("newsId", getIntent().getStringExtra("newsId"));
            startActivity(intent);
        }

    }


    @SuppressLint("ResourceAsColor")
    private void initEvent() {
        mBotNavBar.setMode(BottomNavigationBar.MODE_FIXED);
        mBotNavBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBotNavBar.setBarBackgroundColor(R.color.colorBottomBar);
        mBotNavBar.setBackgroundColor(R.color.colorBottomBar);
        badgeItem1 = new ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setSizeInDp(this, 10, 10)
                .setShapeColor(Color.RED);
        bottomNavigationItem1 = new BottomNavigationItem(R.mipmap.icon_sy_x, "首页").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_sy_n));
        bottomNavigationItem2 = new BottomNavigationItem(R.mipmap.icon_zx_x, "资讯").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_zx_n));
        bottomNavigationItem3 = new BottomNavigationItem(R.mipmap.icon_hd_x, "活动").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_hd_n));
        bottomNavigationItem4 = new BottomNavigationItem(R.mipmap.icon_wd_x, "我的").setInactiveIcon(getResources().getDrawable(R.mipmap.icon_wd_n));
        mBotNavBar
                .addItem(bottomNavigationItem1)
                .addItem(bottomNavigationItem2)
                .addItem(bottomNavigationItem3)
                .addItem(bottomNavigationItem4);
        mBotNavBar.setActiveColor("#FF333333");
        mBotNavBar.setInActiveColor("#ff999999");
        mBotNavBar.setBarBackgroundColor("#f7f7f7");
        // The listener is only set after this, so the page for tab 0 is shown by the direct
        // onTabSelected call that follows.
        mBotNavBar.setFirstSelectedPosition(0).initialise();
        onTabSelected(0);
        mBotNavBar.setTabSelectedListener(this);

    }

    private void initView() {
        mBotNavBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
    }

    /**
     * A repeat count of 0 skips auto-repeats from a held key. Returning true uses up the press, so
     * the default back handling does not close the screen at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果按下的是"返回"按钮
        // 按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 自定义退出程序方法
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after this and reads getIntent(), so storing the new intent lets its
        // "mode" extra take effect.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        intent = getIntent();//获取传过来的intent
        // 根据mode切换到对应的页面
        if (!TextUtils.isEmpty(intent.getStringExtra("mode"))) {
            if (intent.getStringExtra("mode").equalsIgnoreCase("mine")) {
                intent.putExtra("mode", "");
                toFour();
            } else if (intent.getStringExtra("mode").equalsIgnoreCase("home")) {
                intent.putExtra("mode", "");
                mBotNavBar.selectTab(0);
            } else {
                if (!TextUtils.isEmpty(intent.getStringExtra("mode"))) {
                }
            }
        }
    }

    /**
     * These select through the bar so that its highlight and the shown page change together, with
     * the page switch handled by the registered listener.
     */
    public void toFour() {
        mBotNavBar.selectTab(3);
    }

    public void toThree() {
        mBotNavBar.selectTab(2);
    }

    public void toTwo() {
        mBotNavBar.selectTab(1);
    }

    @Override
    public void onTabSelected(int position) {
        // All in one transaction, every page that exists is hidden and then the chosen one is
        // added or shown. Pages are hidden, not removed, so each keeps its state. The tags must
        // match the ones looked up in onCreate. An unknown position hides everything and shows
        // nothing.
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (bottomFragment1 == null) {
                    bottomFragment1 = new BottomFragment1();
                    transaction.add(R.id.layFrame, bottomFragment1, "tab0");
                } else {
                    transaction.show(bottomFragment1);

                }
                // Runs every time tab 0 is selected, both when the page is first created and when
                // it is shown again.
                bottomFragment1.toTuiJian();
                break;
            case 1:
                if (bottomFragment2 == null) {
                    bottomFragment2 = new BottomFragment2();
                    transaction.add(R.id.layFrame, bottomFragment2, "tab1");
                } else {
                    transaction.show(bottomFragment2);
                }
                break;
            case 2:
                if (bottomFragment3 == null) {
                    bottomFragment3 = new BottomFragment3();
                    transaction.add(R.id.layFrame, bottomFragment3, "tab2");
                } else {
                    transaction.show(bottomFragment3);

                }
                break;
            case 3:
                if (bottomFragment4 == null) {
                    bottomFragment4 = new BottomFragment4();
                    transaction.add(R.id.layFrame, bottomFragment4, "tab3");
                } else {
                    transaction.show(bottomFragment4);
                }
                break;
            default:
                break;
        }
        transaction.commit();

    }

    /**
     * Null pages are skipped because they were never added to the transaction's manager.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (bottomFragment1 != null) {
            transaction.hide(bottomFragment1);
        }
        if (bottomFragment2 != null) {
            transaction.hide(bottomFragment2);
        }
        if (bottomFragment3 != null) {
            transaction.hide(bottomFragment3);
        }
        if (bottomFragment4 != null) {
            transaction.hide(bottomFragment4);
        }

    }

    /**
     * Nothing is done here because onTabSelected already hides the page of the tab that was left.
     */
    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Returning false leaves any touch that reaches the activity unhandled here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
