/*
 * Builds one row of a sign-up form for each field bean, picking the row layout from the bean's
 * zdlx code and writing every answer the user gives back into that bean through setYh_id. Code
 * "20" gets a lone input box. Every other code uses a shared layout, where "10" shows a
 * pick-from-list text, "30" an input box, and anything else a two-button radio group. Pick-list
 * rows take their choices either from a local code table, read by getMap and resolved back to an
 * id by getKey, or from a MyDialogFragment shown through the supplied FragmentManager. The caller
 * reads the filled-in answers through getmList.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BMXXBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 报名申请listview item适配器
 */

public class BMXXListviewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    // 报名item集合
    private List<BMXXBean.ReturnDataBean.BmzdsBean> mlist;
    /**
     * Used only to show the MyDialogFragment pickers for the sxzymc and region rows.
     */
    private FragmentManager supportFragmentManager;
    private SelectViewAndHandlerAndMsg sv;
    /**
     * Scratch values written by the zyjszc row's handler: the chosen label and the code getKey
     * found for it.
     */
    private String name, id;
    /**
     * Code table for the zyjszc pick list. It is replaced each time a zyjszc row is built, and
     * getKey searches whichever table was loaded last.
     */
    private LinkedHashMap<String, String> map;

    /**
     * The list is kept by reference, so answers written into its beans are visible to whoever
     * passed it in.
     */
    public BMXXListviewAdapter(
            Context mContext, List<BMXXBean.ReturnDataBean.BmzdsBean> list, FragmentManager supportFragmentManager) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mlist = list;
        this.supportFragmentManager = supportFragmentManager ;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public BMXXBean.ReturnDataBean.BmzdsBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new row on every call without using convertView, so each listener set below
     * belongs to that fresh view alone. Position is captured final, so every callback writes into
     * the bean at that index.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view ;
        String zdlx = mlist.get(position).getZdlx();
        // Code "20" is the only one that gets the single-input layout; all other codes share
        // item_list_bmxx1 and are sorted out below.
        if (zdlx.equalsIgnoreCase("20")){ // 单个输入框
            view = mInflater.inflate(R.layout.item_list_bmxx2, parent, false);
            final ViewHolder2 holder2 = new ViewHolder2();
            holder2.et = (EditText) view.findViewById(R.id.et_item_bmxx2);
            // The field name doubles as the hint, and the current answer in yh_id is shown so a
            // rebuilt row keeps what was typed.
            holder2.et.setHint(mlist.get(position).getZdmc());
            holder2.et.setText(mlist.get(position).getYh_id());
            // Added after setText, so filling in the saved value does not go through the watcher.
            // Every later edit overwrites yh_id with the full current text.
            holder2.et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mlist.get(position).setYh_id(s.toString());
                }
            });
        }else {
            view = mInflater.inflate(R.layout.item_list_bmxx1, parent, false);
            final ViewHolder1 holder1 = new ViewHolder1();
            holder1.tv_mc = (TextView) view.findViewById(R.id.tv_item_bmxx_name);
            holder1.tv = (TextView) view.findViewById(R.id.tv_item_bmxx);
            holder1.et = (EditText) view.findViewById(R.id.et_item_bmxx);
            holder1.rg = (RadioGroup) view.findViewById(R.id.rg_item_bmxx);
            holder1.rb1 = (RadioButton) view.findViewById(R.id.rb_item_bmxx_1);
            holder1.rb2 = (RadioButton) view.findViewById(R.id.rb_item_bmxx_2);
            holder1.ll = (LinearLayout) view.findViewById(R.id.ll_item_bmxx);
            view.setTag(holder1);
            String zdmc = mlist.get(position).getZdmc();
            String zdpymc = mlist.get(position).getZdpymc();
            holder1.tv_mc.setText(zdmc);
            // Pick-list rows show only the text view; which picker is wired up depends on the
            // field's zdpymc.
            if (zdlx.equalsIgnoreCase("10")){ // 选择框
                holder1.tv.setVisibility(View.VISIBLE);
                holder1.et.setVisibility(View.GONE);
                holder1.rg.setVisibility(View.GONE);
                if (zdpymc.equalsIgnoreCase("zyjszc")){ // 专业技术职称
                    // The Handler is created on the thread running getView, so handleMessage runs
                    // there too. It reacts only to what == 10, the same code passed to
                    // SelectViewAndHandlerAndMsg below, and reads the label then shown in
                    // holder1.tv.
                    Handler handler = new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 10){
                                name = holder1.tv.getText().toString().trim();
                                // The label is turned back into its code id through the reverse
                                // lookup in getKey, and that id, not the label, is stored as the
                                // answer.
                                id = getKey(name);
                                mlist.get(position).setYh_id(id);
                                Log.e("**********",name + "\n" + mlist.get(position).getYh_id() + "\n" + mlist.get(position).getZdpymc());
                            }
                        }
                    };
                    // Loaded before the picker is built, so getKey searches the same table whose
                    // labels were offered.
                    map = getMap("gyrlzyw_qzzp_d_zc");
                    sv = new SelectViewAndHandlerAndMsg(mContext ,zdmc, map, holder1.tv, handler, 10,"");
                }else if (zdpymc.equalsIgnoreCase("sxzymc")){ // 所学专业
                    // The whole row is clickable; each click builds and shows a new dialog
                    // fragment.
                    holder1.ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyDialogFragment fragment = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_zy", "3", "2");
                            fragment.show(supportFragmentManager, "");
                            // 注册接口回调
                            fragment.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                                @Override
                                public void setPermanentAddress(String[] address, String name) {
                                    // Only the third entry of the returned array is shown, while
                                    // the separate name argument is what gets saved as the answer.
                                    String addr = address[2];
                                    holder1.tv.setText(addr);
                                    mlist.get(position).setYh_id(name);
                                }
                            });
                        }
                    });
                }else { // 行政区划
                    // Any zdpymc other than zyjszc and sxzymc falls here and gets the region
                    // picker.
                    holder1.ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyDialogFragment fragment = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_xzq", "3", "2");
                            fragment.show(supportFragmentManager, "");
                            // 注册接口回调
                            fragment.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                                @Override
                                public void setPermanentAddress(String[] address, String name) {
                                    // When the first level is one of these six names it is
                                    // blanked, so the shown text starts from the second level.
                                    if (address[0].equalsIgnoreCase("北京市") || address[0].equalsIgnoreCase("重庆市") ||
                                            address[0].equalsIgnoreCase("上海市") || address[0].equalsIgnoreCase("天津市") ||
                                            address[0].equalsIgnoreCase("香港特别行政区") || address[0].equalsIgnoreCase("澳门特别行政区")) {
                                        address[0] = "";
                                    }
                                    String addr = address[0] + address[1] + address[2];
                                    mlist.get(position).setYh_id(name);
                                    // Long region text is cut for display: a 20-character addr
                                    // shows its first 17 characters plus an ellipsis, 18 in all.
                                    // Only name is saved as the answer, never this text.
                                    if (addr.length() > 17) {
                                        holder1.tv.setText(addr.substring(0, 17) + "…");
                                    } else {
                                        holder1.tv.setText(addr);
                                    }
                                }
                            });
                        }
                    });
                }
            }else if (zdlx.equalsIgnoreCase("30")){ // 文本框
                holder1.tv.setVisibility(View.GONE);
                holder1.et.setVisibility(View.VISIBLE);
                holder1.rg.setVisibility(View.GONE);
                // Shows the saved answer; the watcher attached next keeps yh_id in step with every
                // edit.
                holder1.et.setText(mlist.get(position).getYh_id());
                holder1.et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mlist.get(position).setYh_id(s.toString());
                    }
                });
            }else { // 单选框
                // Every zdlx other than "10" and "30" ends up here as a two-choice radio group.
                holder1.tv.setVisibility(View.GONE);
                holder1.et.setVisibility(View.GONE);
                holder1.rg.setVisibility(View.VISIBLE);
                holder1.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The first button stores "1" and the second "0"; until a button is
                        // checked, yh_id is left as it was.
                        switch (checkedId){
                            case R.id.rb_item_bmxx_1:
                                mlist.get(position).setYh_id("1");
                                break;
                            case R.id.rb_item_bmxx_2:
                                mlist.get(position).setYh_id("0");
                                break;
                        }
                    }
                });
            }
        }
        return view;
    }

    /**
     * Reverse lookup over map: returns the first key, in map order, whose value equals name, or ""
     * when no value matches. Example: with map {"01"->"A", "02"->"B"}, getKey("B") returns "02".
     */
    private String getKey(Object name){
        if (name == ""){
            return null;
        }
        for (String key : map.keySet()) {
            if (name.equals(map.get(key))) {
                return key;
            }
        }
        return "";
    }

    // 从代码表中读取 dmid -> dmmc
    private LinkedHashMap<String, String> getMap(String name){
        // Builds a dmid to dmmc map from the named code table, keeping only rows with sfky = '1'
        // in xh order, which the LinkedHashMap preserves. Returns null, not an empty map, when the
        // query finds no rows. Labels are trimmed so they match the trimmed text read back in the
        // zyjszc handler.
        LinkedHashMap<String, String> map = null;
        String sql = "select dmid,dmmc from " + name + " where sfky='1' order by xh";
        SqliteCodeTable table = SqliteCodeTable.getInstance(mContext);
        Cursor cursor = table.Query(sql, null);
        if (cursor.getCount() > 0) {
            map = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                map.put(cursor.getString(cursor.getColumnIndex("dmid")), cursor.getString(cursor.getColumnIndex("dmmc")).trim());
            }
        }
        // Cursor and table are both closed before returning, so the map is the only thing that
        // outlives this call.
        cursor.close();
        table.close();
        return map;
    }

    /**
     * Returns the same list the adapter writes answers into, so reading it after editing gives the
     * filled-in values.
     */
    public List<BMXXBean.ReturnDataBean.BmzdsBean> getmList() {
        return mlist;
    }

    /**
     * Holds the views of the shared item_list_bmxx1 layout; which ones are visible depends on
     * zdlx.
     */
    private class ViewHolder1 {
        TextView tv_mc, tv;
        EditText et;
        LinearLayout ll;
        RadioGroup rg;
        RadioButton rb1, rb2;
    }

    private class ViewHolder2 {
        EditText et;
    }
}
