/*
 * Shows JllbBean items as rows that hold the getJlmc text and a single-choice indicator image.
 * isCurrentClickedPositioon stores the chosen index in pos and triggers a redraw. getItemView then
 * gives the selected image to the row whose index equals pos and the unselected image to every
 * other row. reloadData replaces or extends the inherited list, then redraws.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.JllbBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.utils.BaseAdapterHelper;

import java.util.List;

/**
 * 如何区分ListView中是点击的哪个按钮
 */
public class ResumeCountsAdapter  extends BaseAdapterHelper<JllbBean>{


    public int pos = 100;// 默认无选中,当pos=position时即为选中
    public boolean isShowLine;

    public ResumeCountsAdapter(Context pContext, List<JllbBean> pList) {
        super(pContext, pList);
    }
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<JllbBean> pList, LayoutInflater inflater) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_listview_dialog, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTextViewResumeName.setText(pList.get(position).getJlmc());
        //如果当前位置等于选中的位置，点亮选中控件的背景
        if (pos==position){
            holder.mRadioButton.setBackgroundResource(R.mipmap.button_selected);
        }else{
            holder.mRadioButton.setBackgroundResource(R.mipmap.button_unselected);
        }
        return convertView;
    }

    class ViewHolder {

        TextView mTextViewResumeName;
        ImageView mRadioButton;

        public ViewHolder(View itemView) {
            mRadioButton = (ImageView)itemView.findViewById(R.id.radioButton);
            mTextViewResumeName = (TextView) itemView.findViewById(R.id.textView_recommendPositions_resumeName);
        }
    }
    /**
     * 把点击的位置传递过去，改变选中背景
     * @param postion
     * @param clicked
     */
    public void isCurrentClickedPositioon(int postion,boolean clicked) {
        // Both fields are assigned before notifyDataSetChanged, so rows that rebind during the
        // redraw compare against the new pos.
        pos =  postion;
        isShowLine= clicked;
        notifyDataSetChanged();
        Log.i("TAG", "===isCurrentClickedPositioon: "+pos);
    }
    /**
     * With clear false the new items are appended, so 10 shown items plus 5 new ones gives 15
     * rows. With clear true only the 5 new ones remain.
     */
    public void reloadData(List<JllbBean> pList, boolean clear) {
        if (clear) {
            list.clear();
        }
        list.addAll(pList);
        notifyDataSetChanged();
    }


}
