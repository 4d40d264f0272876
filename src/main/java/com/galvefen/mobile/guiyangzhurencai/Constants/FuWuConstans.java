/*
 * Builds the icon-and-label entries for seven service menus, with one static list per menu. Each
 * getter empties its list, refills it with new FuWuBean objects that pair a mipmap resource id
 * with a label, and returns that same shared list. A list obtained earlier is therefore reset and
 * refilled by the next call to its getter, not kept as it was. Entry order is the order of the add
 * calls.
 */
package com.galvefen.mobile.guiyangzhurencai.Constants;

import com.galvefen.mobile.guiyangzhurencai.Bean.FuWuBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FuWuConstans {
    /**
     * Shared icon id used by the 联系我们 entries in three menus and by the 投诉通道 entry in the
     * intermediary menu.
     */
    private static final int
            LXWM_ICON = R.mipmap.tstd;//联系我们图标
    /**
     * CopyOnWriteArrayList lets a reader iterate while another thread refills the list without
     * ConcurrentModificationException, and each add copies the backing array. The clear-then-add
     * sequence is not one atomic step, so a concurrent reader may see a partly filled list.
     */
    private static List<FuWuBean> list_rcfw = new CopyOnWriteArrayList<>();

    public static List<FuWuBean> getList_rcfw() {
        // Clearing first stops repeated calls from stacking entries; without it, each call would
        // append another eleven.
        list_rcfw.clear();
        list_rcfw.add(new FuWuBean(R.mipmap.rczc, "人才政策"));
        list_rcfw.add(new FuWuBean(R.mipmap.gygy, "高级人才公寓"));
        list_rcfw.add(new FuWuBean(R.mipmap.qngy, "青年人才公寓"));
        list_rcfw.add(new FuWuBean(R.mipmap.rcgy, "短期人才公寓"));
        list_rcfw.add(new FuWuBean(R.mipmap.zmyz, "筑梦驿站"));
        list_rcfw.add(new FuWuBean(R.mipmap.rclc, "人才认定"));
        list_rcfw.add(new FuWuBean(R.mipmap.hd, "人才活动"));
        list_rcfw.add(new FuWuBean(R.mipmap.ycgzz, "引才工作站"));
        list_rcfw.add(new FuWuBean(R.mipmap.xlrz, "学历认证"));
        list_rcfw.add(new FuWuBean(R.mipmap.zrc, "黔籍人才库"));
        list_rcfw.add(new FuWuBean(LXWM_ICON, "联系我们"));
        return list_rcfw;
    }

    private static List<FuWuBean> list_zjfw = new CopyOnWriteArrayList<>();

    public static List<FuWuBean> getList_zjfw() {
        // Four entries, none of which uses the shared contact icon.
        list_zjfw.clear();
        list_zjfw.add(new FuWuBean(R.mipmap.zjfc, "专家风采"));
        list_zjfw.add(new FuWuBean(R.mipmap.zjjt, "专家讲堂"));
        list_zjfw.add(new FuWuBean(R.mipmap.zjjy, "专家建议"));
        list_zjfw.add(new FuWuBean(R.mipmap.zjfp, "专家扶贫"));
        return list_zjfw;
    }

    private static List<FuWuBean> list_jyfw = new CopyOnWriteArrayList<>();

    public static List<FuWuBean> getList_jyfw() {
        // Six entries, the last reusing the shared contact icon.
        list_jyfw.clear();
        list_jyfw.add(new FuWuBean(R.mipmap.zgz, "找工作"));
        list_jyfw.add(new FuWuBean(R.mipmap.xczp, "现场招聘会"));
        list_jyfw.add(new FuWuBean(R.mipmap.ks, "考试"));
        list_jyfw.add(new FuWuBean(R.mipmap.xyzph, "校园招聘会"));
        list_jyfw.add(new FuWuBean(R.mipmap.wlzph, "网络招聘会"));
        list_jyfw.add(new FuWuBean(LXWM_ICON, "联系我们"));
        return list_jyfw;
    }

    private static List<FuWuBean> list_pxfw = new CopyOnWriteArrayList<>();

    public static List<FuWuBean> getList_pxfw() {
        // Three entries and no contact entry.
        list_pxfw.clear();
        list_pxfw.add(new FuWuBean(R.mipmap.ncsyrc, "农村实用人才培训"));
        list_pxfw.add(new FuWuBean(R.mipmap.jnrcpx, "技能人才培训"));
        list_pxfw.add(new FuWuBean(R.mipmap.zyjnpx, "职业技能培训线上平台机构"));
        return list_pxfw;
    }

    private static List<FuWuBean> list_dafw = new CopyOnWriteArrayList<>();

    public static List<FuWuBean> getList_dafw() {
        // Fifteen entries, the longest menu, ending with the shared contact icon.
        list_dafw.clear();
        list_dafw.add(new FuWuBean(R.mipmap.bslc, "办事流程"));
        list_dafw.add(new FuWuBean(R.mipmap.grxx, "档案查询"));
        list_dafw.add(new FuWuBean(R.mipmap.grhj, "户籍查询"));
        list_dafw.add(new FuWuBean(R.mipmap.kjddh, "档案转入申请"));
        list_dafw.add(new FuWuBean(R.mipmap.datg, "档案托管证明"));
        list_dafw.add(new FuWuBean(R.mipmap.dazs, "档案政审证明"));
        list_dafw.add(new FuWuBean(R.mipmap.qtqk, "其他情况证明"));
        list_dafw.add(new FuWuBean(R.mipmap.zcsq, "档案转出申请"));
        list_dafw.add(new FuWuBean(R.mipmap.dyhd, "党员活动"));
        list_dafw.add(new FuWuBean(R.mipmap.dyjn, "党费缴纳"));
        list_dafw.add(new FuWuBean(R.mipmap.dyzm, "党员证明"));
        list_dafw.add(new FuWuBean(R.mipmap.dyzm, "税后收入证明"));
        list_dafw.add(new FuWuBean(R.mipmap.dzzgx, "我的支部"));
        list_dafw.add(new FuWuBean(R.mipmap.dzcy, "党组织成员"));
        list_dafw.add(new FuWuBean(LXWM_ICON, "联系我们"));
        return list_dafw;
    }

    private static List<FuWuBean> list_zjiefw = new CopyOnWriteArrayList<>();

    public static List<FuWuBean> getList_zjiefw() {

        // Five entries; the last, 投诉通道, takes the contact icon rather than one of its own.
        list_zjiefw.clear();
        list_zjiefw.add(new FuWuBean(R.mipmap.cxzj, "诚信中介机构名单"));
        list_zjiefw.add(new FuWuBean(R.mipmap.gyzj, "贵阳市中介机构名单"));
        list_zjiefw.add(new FuWuBean(R.mipmap.zczx, "政策法规"));
        list_zjiefw.add(new FuWuBean(R.mipmap.jggs, "抽查公示"));
        list_zjiefw.add(new FuWuBean(LXWM_ICON, "投诉通道"));
        return list_zjiefw;
    }

    private static List<FuWuBean> list_zhfw = new CopyOnWriteArrayList<>();

    public static List<FuWuBean> getList_zhfw() {
        // Two entries, the shortest menu.
        list_zhfw.clear();
        list_zhfw.add(new FuWuBean(R.mipmap.xz, "小筑"));
        list_zhfw.add(new FuWuBean(R.mipmap.zx, "资讯"));
        return list_zhfw;
    }

}
