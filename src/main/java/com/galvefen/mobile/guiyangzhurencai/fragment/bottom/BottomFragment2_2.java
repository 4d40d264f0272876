/*
 * Shows a service hall screen with a list of seven service categories on the left and a grid of
 * service entries on the right, and routes each grid tap to a screen. Picking a category, either
 * by a tap or through changeListPosition, stores its index in listViews_position and swaps the
 * grid's contents for that category's list from FuWuConstans. A grid tap switches on the tapped
 * entry's name. Some entries start an activity directly, sometimes only after a login or
 * party-member check. Others take a web address from urlBean, which onCreate reads once, and open
 * it in H5Activity. onCreate must run before onCreateView, and the grid must be built before the
 * category list, which drives its adapter.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.galvefen.mobile.guiyangzhurencai.Bean.H5Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.FuWuConstans;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.JQQDActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FlowChartActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.GrdacxActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.GrhjcxActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.BaoKaoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.CCGSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertHelpPoorActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertSuggestActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertWindActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.HandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.SchoolHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.identification.EducationActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DFJNActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DYHDActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DZZGX2Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DZZGXActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.RCZCActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.YCGZZActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.ExpertVadioActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.PeiXunVadioActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.FuWu1Adapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.FuWu2Adapter;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BottomFragment2_2 extends Fragment {

    /**
     * Set in onCreate from getContext(), so it stays null until then; every adapter and Intent in
     * this class uses it.
     */
    private Context mContext;
    private ListView listview1;
    /**
     * The order of the seven labels added in initListView fixes the category index: 0 人才服务, 1
     * 专家服务, 2 就业服务, 3 培训服务, 4 档案服务, 5 中介服务, 6 综合服务.
     */
    private List<String> mList1 = new CopyOnWriteArrayList<>();
    private FuWu1Adapter adapter1;
    private GridView gridview;
    private FuWu2Adapter adapter2;
    /**
     * Index of the selected category, normally 0 to 6. It lives on the fragment rather than the
     * view, so it survives a rebuilt view and is reapplied by initListView. The 联系我们 case also
     * reads it to choose an address.
     */
    private int listViews_position = 0;
    private ImageView iv_xiaozhu;
    private H5Bean h5bean;
    /**
     * Holds the addresses used for web entries. It stays null if loading fails in onCreate, and
     * every case that reads it checks for null first.
     */
    private H5Bean.ReturnDataBean.DtljsBean urlBean;
    /**
     * Used only by the 资讯 entry to ask the host activity to change its own page.
     */
    private MainActivity2 mainActivity2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here. onCreateView and both click listeners rely on this value rather than
        // calling getContext() again.
        mContext = getContext();

        // The host activity must be a MainActivity2, otherwise this cast throws ClassCastException
        // while the fragment is being created.
        mainActivity2 = (MainActivity2) getActivity();

        // If the H5 data cannot be read, the exception is swallowed and h5bean and urlBean keep
        // their previous values. The grid cases that read urlBean do nothing while it is null.
        try {
            h5bean = MyBean.getH5Bean();
            urlBean = h5bean.getReturnData().getDtljs();
        } catch (Exception e){ }

        // WhereToProof is a shared static on MyConstants. Setting it here gives the screens opened
        // from this fragment the value "2" even before any grid tap.
        MyConstants.WhereToProof = "2";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching (the false argument), since the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_bottom2_2,container,false);
        iv_xiaozhu = (ImageView) view.findViewById(R.id.xiaozhu_fwdt);
        // The 小筑 image is a shortcut to the same XiaoZhuActivity that the grid's 小筑 entry opens.
        iv_xiaozhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        // initGridview must come first because initListView calls adapter2.changeList, and
        // adapter2 is only created here; reversing the two calls would throw NullPointerException.
        initGridview(view);
        initListView(view);
        return view;
    }

    /**
     * Builds the service grid and its click dispatcher. Each tap either starts a screen inside the
     * switch or leaves an address in url for the shared H5Activity block after it.
     */
    private void initGridview(View view) {
        gridview = (GridView) view.findViewById(R.id.gridview_fuwu);
        // Starts with the 人才服务 list, matching category 0. initListView replaces it right
        // afterwards if another category was selected earlier.
        adapter2 = new FuWu2Adapter(mContext,FuWuConstans.getList_rcfw());
        gridview.setAdapter(adapter2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The static flag may have been changed by other screens since onCreate, so it is
                // set to "2" again on every tap before any proof screen can read it.
                MyConstants.WhereToProof = "2";
                // The position indexes whatever list adapter2 holds at that moment, so the same
                // cell maps to different entries in different categories. Switching on a String
                // needs a non-null name, or the switch throws NullPointerException.
                String item = adapter2.getItem(position).getName();
                String url = "";
                Intent intent;
                switch (item) {
                    case "其他情况证明":
                        MyConstants.WhereToProof = "2";
                        intent = new Intent(mContext, FlowChartActivity.class);
                        // FlowChartActivity picks its form from the mode extra: 1 档案托管证明, 2
                        // 档案政审证明, 3 其他情况证明, 4 档案转入申请, 5 党员证明, 6 档案转出申请, 7 税后收入证明; the title extra
                        // repeats the entry label.
                        intent.putExtra("mode","3");
                        intent.putExtra("title","其他情况证明");
                        startActivity(intent);
                        break;
                    case "现场招聘会":
                        intent = new Intent(mContext, NewFindJobActivity.class);
                        // NewFindJobActivity gets from "2" here and for 网络招聘会, which also adds
                        // type "online", while 找工作 passes from "0".
                        intent.putExtra("from","2");
                        startActivity(intent);
                        break;
                    case "青年人才公寓":
                        // Without address data this entry opens nothing; the break leaves url
                        // empty, so the block after the switch is skipped as well.
                        if (urlBean == null) break;
                        intent = new Intent(mContext, H5Activity.class);
                        // The apartment and 筑梦驿站 entries open H5Activity here with the address
                        // instead of going through the shared H5Activity block.
                        intent.putExtra("url", urlBean.getQnrcgy());
                        startActivity(intent);
                        break;
                    case "党组织成员":
                        // Three entries (党组织成员, 党费缴纳, 我的支部) require both a login and a passing
                        // CheckUtils.checkSFDY(). A user who is not logged in gets the login
                        // dialog instead; a logged-in user who fails the check gets a toast.
                        if(MyConstants.isLogin){
                            if(CheckUtils.checkSFDY()){
                                intent = new Intent(mContext,DZZGX2Activity.class);
                                startActivity(intent);
                            }else{
                                // This entry shows a fixed string resource. 党费缴纳 and 我的支部 instead
                                // show the message stored in MyConstants.beanLogin.
                                ToastUtils.showShort(R.string.noParty);
                                // Returns from onItemClick at once. url is still empty at this
                                // point, so the outcome is the same as break.
                                return;
                            }
                        } else {
                            DialogUtils.logDialog(getActivity());
                        }
                        break;
                    case "农村实用人才培训":
                        intent = new Intent(mContext, PeiXunVadioActivity.class);
                        // PeiXunVadioActivity filters courses by kclx: "01" for 农村实用人才培训, "02" for
                        // 技能人才培训 and "03" for 专业技能人才培训.
                        intent.putExtra("kclx", "01");
                        intent.putExtra("title", "农村实用人才培训");
                        startActivity(intent);
                        break;
                    case "校园招聘会":
                        intent = new Intent(mContext, SchoolHandsomeActivity.class);
                        startActivity(intent);
                        break;
                    case "贵阳市中介机构名单":
                        if (urlBean == null) break;
                        // Web entries like this one only assign url and break; the H5Activity is
                        // started once, after the switch.
                        url = urlBean.getGyzj();
                        break;
                    case "黔籍人才库":
                        if (urlBean == null) break;
                        url = urlBean.getQjrck();
                        break;
                    case "职业技能培训线上平台机构":
                        if (urlBean == null) break;
                        url = urlBean.getZyjnpx();
                        break;
                    case "小筑":
                        intent = new Intent(mContext, XiaoZhuActivity.class);
                        startActivity(intent);
                        break;
                    case "考试":
                        intent = new Intent(mContext, BaoKaoActivity.class);
                        startActivity(intent);
                        break;
                    case "资讯":
                        // Opens no activity; MainActivity2.toThree() handles the change inside the
                        // host instead.
                        mainActivity2.toThree();
                        break;
                    case "找工作":
                        intent = new Intent(mContext, NewFindJobActivity.class);
                        intent.putExtra("from","0");
                        startActivity(intent);
                        break;
                    case "档案托管证明":
                        MyConstants.WhereToProof = "2";
                        intent = new Intent(mContext, FlowChartActivity.class);
                        intent.putExtra("mode","1");
                        intent.putExtra("title","档案托管证明");
                        startActivity(intent);
                        break;
                    case "档案政审证明":
                        MyConstants.WhereToProof = "2";
                        intent = new Intent(mContext, FlowChartActivity.class);
                        intent.putExtra("mode","2");
                        intent.putExtra("title","档案政审证明");
                        startActivity(intent);
                        break;
                    case "高校网络招聘会":
                        intent = new Intent(mContext, SchoolHandsomeActivity.class);
                        startActivity(intent);
                        break;
                    case "税后收入证明":
                        MyConstants.WhereToProof = "2";
                        // WhereToProof is set before the login check, so it changes even when the
                        // login dialog is shown instead of the form.
                        if (MyConstants.isLogin) {
                            intent = new Intent(mContext, FlowChartActivity.class);
                            intent.putExtra("mode","7");
                            intent.putExtra("title","税后收入证明");
                            startActivity(intent);
                        } else {
                            DialogUtils.logDialog(getActivity());
                        }
                        break;
                    case "档案转入申请":
                        MyConstants.WhereToProof = "2";
                        intent = new Intent(mContext, FlowChartActivity.class);
                        intent.putExtra("mode","4");
                        intent.putExtra("title","档案转入申请");
                        startActivity(intent);
                        break;
                    case "档案转出申请":
                        MyConstants.WhereToProof = "2";
                        intent = new Intent(mContext, FlowChartActivity.class);
                        intent.putExtra("mode","6");
                        intent.putExtra("title","档案转出申请");
                        startActivity(intent);
                        break;
                    case "专家建议":
                        // 专家建议 and 求职人才库 both open JQQDActivity, and 校园招聘会 and 高校网络招聘会 both open
                        // SchoolHandsomeActivity, so renaming one label leaves the other working.
                        intent = new Intent(mContext, JQQDActivity.class);
                        startActivity(intent);
                        break;
                    case "专家扶贫":
                        intent = new Intent(mContext, ExpertHelpPoorActivity.class);
                        startActivity(intent);
                        break;
                    case "专家讲堂":
                        intent = new Intent(mContext, ExpertVadioActivity.class);
                        startActivity(intent);
                        break;
                    case "专家风采":
                        intent = new Intent(mContext, ExpertWindActivity.class);
                        startActivity(intent);
                        break;
                    case "人才政策":
                        intent = new Intent(mContext, RCZCActivity.class);
                        startActivity(intent);
                        break;
                    case "人才活动":
                        intent = new Intent(mContext, HandsomeActivity.class);
                        startActivity(intent);
                        break;
                    case "人才认定":
                        if (urlBean == null) break;
                        url = urlBean.getRclk();
                        break;
                    case "党员活动":
                        intent = new Intent(mContext,DYHDActivity.class);
                        startActivity(intent);
                        break;
                    case "党员证明":
                        MyConstants.WhereToProof = "2";
                        intent = new Intent(mContext, FlowChartActivity.class);
                        intent.putExtra("mode","5");
                        intent.putExtra("title","党员证明");
                        startActivity(intent);
                        break;
                    case "办事流程":
                        if (urlBean == null) break;
                        url = urlBean.getDafwBslc();
                        break;
                    case "网上招聘会":
                        if (urlBean == null) break;
                        url = urlBean.getWszp();
                        break;
                    case "党费缴纳":
                        if(MyConstants.isLogin) {
                            if(CheckUtils.checkSFDY()){
                                intent = new Intent(mContext, DFJNActivity.class);
                                startActivity(intent);
                            }else{
                                // Reads the message through MyConstants.beanLogin.getReturnData(),
                                // so after a login this chain must be non-null for the toast to
                                // show.
                                ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
                                return;
                            }
                        } else {
                            DialogUtils.logDialog(getActivity());
                        }
                        break;
                    case "外部链接":
                        if (urlBean == null) break;
                        url = urlBean.getWblj();
                        break;
                    case "学历认证":
                        intent = new Intent(mContext, EducationActivity.class);
                        startActivity(intent);
                        break;
                    case "就业见习":
                        if (urlBean == null) break;
                        url = urlBean.getJyjx();
                        break;
                    case "专业技能人才培训":
                        intent = new Intent(mContext, PeiXunVadioActivity.class);
                        intent.putExtra("kclx", "03");
                        intent.putExtra("title", "专业技能人才培训");
                        startActivity(intent);
                        break;
                    case "我的支部":
                        if(MyConstants.isLogin){
                            if(CheckUtils.checkSFDY()){
                                intent = new Intent(mContext,DZZGXActivity.class);
                                startActivity(intent);
                            }else{
                                ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
                                return;
                            }
                        } else {
                            DialogUtils.logDialog(getActivity());
                        }
                        break;
                    case "抽查公示":
                        intent = new Intent(mContext, CCGSActivity.class);
                        startActivity(intent);
                        break;
                    case "户籍查询":
                        intent = new Intent(mContext, GrhjcxActivity.class);
                        startActivity(intent);
                        break;
                    case "投诉通道":
                        if (urlBean == null) break;
                        url = urlBean.getTstd();
                        break;
                    case "政策法规":
                        intent = new Intent(mContext, ExpertSuggestActivity.class);
                        startActivity(intent);
                        break;
                    case "档案查询":
                        intent = new Intent(mContext, GrdacxActivity.class);
                        startActivity(intent);
                        break;
                    case "求职人才库":
                        intent = new Intent(mContext,JQQDActivity.class);
                        startActivity(intent);
                        break;
                    case "诚信中介机构名单":
                        if (urlBean == null) break;
                        url = urlBean.getCxzj();
                        break;
                    case "筑梦驿站":
                        if (urlBean == null) break;
                        intent = new Intent(mContext, H5Activity.class);
                        intent.putExtra("url", urlBean.getZmyz());
                        startActivity(intent);
                        break;
                    case "联系我们":
                        if (urlBean == null) break;
                        // 联系方式随左侧选中的服务类别而变
                        if (listViews_position == 0) {
                            // For example, with 就业服务 selected (index 2) the address comes from
                            // getJyfwLxwm(). With index 1, 3, 5 or 6 no branch matches, url stays
                            // empty and the tap opens nothing.
                            url = urlBean.getRcfwLxwm();
                        } else if (listViews_position == 2) {
                            url = urlBean.getJyfwLxwm();
                        } else if (listViews_position == 4) {
                            url = urlBean.getDafwLxwm();
                        }
                        break;
                    case "网络招聘会":
                        intent = new Intent(mContext, NewFindJobActivity.class);
                        intent.putExtra("from","2");
                        intent.putExtra("type","online");
                        startActivity(intent);
                        break;
                    case "技能人才培训":
                        intent = new Intent(mContext, PeiXunVadioActivity.class);
                        intent.putExtra("kclx", "02");
                        intent.putExtra("title", "技能人才培训");
                        startActivity(intent);
                        break;
                    case "高级人才公寓":
                        if (urlBean == null) break;
                        url = urlBean.getGjrcgy();
                        break;
                    case "引才工作站":
                        intent = new Intent(mContext, YCGZZActivity.class);
                        startActivity(intent);
                        break;
                    case "短期人才公寓":
                        if (urlBean == null) break;
                        url = urlBean.getDqrcgy();
                        break;
                    // Any label not listed above falls through with url still empty, so the tap
                    // does nothing.
                    default:
                        break;
                }

                // Only the cases that set url reach this block. Cases that start their own screen
                // leave url empty, so nothing opens twice. Unmatched labels, a null urlBean and an
                // empty address from urlBean also end here with no screen opened.
                if (!TextUtils.isEmpty(url)) {
                    // Reached only with a non-empty address; H5Activity receives it in the url
                    // extra, the same key used by the apartment and 筑梦驿站 cases.
                    intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills the category list, restores the highlight and grid contents for listViews_position,
     * then wires taps to update both.
     */
    private void initListView(View view) {
        listview1 = (ListView) view.findViewById(R.id.listView_fuwu1);
        // The list is cleared before it is filled because onCreateView can run again for the same
        // fragment instance; without the clear, the seven labels would be added a second time.
        mList1.clear();
        mList1.add("人才服务");
        mList1.add("专家服务");
        mList1.add("就业服务");
        mList1.add("培训服务");
        mList1.add("档案服务");
        mList1.add("中介服务");
        mList1.add("综合服务");
        adapter1 = new FuWu1Adapter(mContext, mList1);
        listview1.setAdapter(adapter1);
        // Restores the highlight from the stored index, so a category chosen before the view was
        // rebuilt, or set by changeListPosition before the view existed, is shown again.
        adapter1.setWagePosition(listViews_position);//初始化选中的position
        // Index 0 reloads the 人才服务 list that initGridview already set. An index outside 0 to 6
        // matches no case and leaves the grid as built.
        switch (listViews_position) {
            case 0:
                adapter2.changeList(FuWuConstans.getList_rcfw());
                break;
            case 1:
                adapter2.changeList(FuWuConstans.getList_zjfw());
                break;
            case 2:
                adapter2.changeList(FuWuConstans.getList_jyfw());
                break;
            case 3:
                adapter2.changeList(FuWuConstans.getList_pxfw());
                break;
            case 4:
                adapter2.changeList(FuWuConstans.getList_dafw());
                break;
            case 5:
                adapter2.changeList(FuWuConstans.getList_zjiefw());
                break;
            case 6:
                adapter2.changeList(FuWuConstans.getList_zhfw());
                break;
        }

        // A category tap updates the highlight, the stored index and the grid together, keeping
        // 联系我们 and a later rebuilt view in step with what the user sees.
        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter1.setWagePosition(position);
                // Stored before the grid is swapped, so a grid tap always sees the category that
                // owns the list currently shown.
                listViews_position = position;
                switch (position) {
                    case 0:
                        adapter2.changeList(FuWuConstans.getList_rcfw());
                        break;
                    case 1:
                        adapter2.changeList(FuWuConstans.getList_zjfw());
                        break;
                    case 2:
                        adapter2.changeList(FuWuConstans.getList_jyfw());
                        break;
                    case 3:
                        adapter2.changeList(FuWuConstans.getList_pxfw());
                        break;
                    case 4:
                        adapter2.changeList(FuWuConstans.getList_dafw());
                        break;
                    case 5:
                        adapter2.changeList(FuWuConstans.getList_zjiefw());
                        break;
                    case 6:
                        adapter2.changeList(FuWuConstans.getList_zhfw());
                        break;
                }
            }
        });
    }

    /**
     * Lets code outside the fragment select a category. The index is stored before the null check,
     * so a call made before onCreateView still takes effect when initListView runs.
     */
    public void changeListPosition(int position) {
        listViews_position = position;
        // Both adapters are null until onCreateView has run, and there is nothing on screen to
        // update before then.
        if (adapter1==null || adapter2==null) {
            return;
        }
        adapter1.setWagePosition(position);//初始化选中的position
        // Uses the same index-to-list mapping as initListView and the category click listener; a
        // change to the category order has to be made in all three switches.
        switch (listViews_position) {
            case 0:
                adapter2.changeList(FuWuConstans.getList_rcfw());
                break;
            case 1:
                adapter2.changeList(FuWuConstans.getList_zjfw());
                break;
            case 2:
                adapter2.changeList(FuWuConstans.getList_jyfw());
                break;
            case 3:
                adapter2.changeList(FuWuConstans.getList_pxfw());
                break;
            case 4:
                adapter2.changeList(FuWuConstans.getList_dafw());
                break;
            case 5:
                adapter2.changeList(FuWuConstans.getList_zjiefw());
                break;
            case 6:
                adapter2.changeList(FuWuConstans.getList_zhfw());
                break;
        }
    }

}
