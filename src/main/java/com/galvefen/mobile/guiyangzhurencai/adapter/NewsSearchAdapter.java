/*
 * Shows news search results in a RecyclerView and picks one of four row layouts for each entry
 * from its fmmblx code. getItemViewType turns the code into a view type, onCreateViewHolder
 * inflates the layout and holder for that type, and onBindViewHolder fills the holder from the
 * same list entry. Every layout gets title, time and publisher text, and the layouts with image
 * slots load cover images with Glide from the entry's fmtp list. Taps and long presses go to one
 * shared OnItemClickListener, which is attached only while rows are bound. The adapter keeps the
 * caller's list object, so later changes to that list show up only after the adapter is notified.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class NewsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder; only
     * their distinctness matters, e.g. fmmblx "12" gives TYPE_TWO (6), which inflates
     * item_news_second.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private final int TYPE_TWO = 6;
    private final int TYPE_THREE = 7;
    private final int TYPE_FOUR = 8;
    //适配器的数据源
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList;
    /**
     * Context used by Glide when it loads the cover images.
     */
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, rows are bound with no
     * click handlers.
     */
    private OnItemClickListener onItemClickListener;

    public NewsSearchAdapter(List<NewsListBean.ReturnDataBean.ZxsBean> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // One row per list entry, with no extra header or footer rows, so an adapter position is
        // also the list index.
        return dataList.size();
    }

    /**
     * Exact string matches on fmmblx: "10" gives the no-image layout, "13" the three-image layout
     * and "12" the single-image layout. Any other code, e.g. "11", falls through to TYPE_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        //根据传值，设置显示不同的样式 默认为 1
         String fmmblx = dataList.get(position).getFmmblx();
         if (fmmblx.equals("10")){
             return TYPE_FOUR;
         } else if (fmmblx.equals("13")){
             return TYPE_THREE;
         } else if (fmmblx.equals("12")){
             return TYPE_TWO;
         } else {
             return TYPE_ITEM;
         }
    }

    /**
     * Runs when the adapter is attached to a RecyclerView, and adds a span lookup only if that
     * view uses a GridLayoutManager. Any other layout manager is left as it is.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A TYPE_FOOTER row spans the full grid width and every other row takes one
                    // span, e.g. with a span count of 2 two news rows share a line.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Chooses the branch by the holder's class. Each class comes from exactly one view type in
     * onCreateViewHolder, so the branch always matches the layout that getItemViewType chose for
     * this entry.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            final int layoutPosition = position;
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            //在此显示图文
            recyclerViewHolder.tvItem.setText(dataList.get(layoutPosition).getBt());
            recyclerViewHolder.tv_time.setText(dataList.get(layoutPosition).getFbsj());
            recyclerViewHolder.tv_person.setText(dataList.get(layoutPosition).getFbr());
            // Only the first cover image is used here. Its URI joins fmtplj and fmtpfwdmc directly
            // with no separator, so any '/' must already be at the end of the first part or the
            // start of the second.
            if (dataList.get(layoutPosition).getFmtp().size()>0){
                Uri uri = Uri.parse(dataList.get(layoutPosition).getFmtp().get(0).getFmtplj() +dataList.get(layoutPosition).getFmtp().get(0).getFmtpfwdmc());
                Glide.with(mContext).load(uri).into(recyclerViewHolder.iv_first_bg);
            }
            // The handlers are set at bind time, so a listener registered later only reaches rows
            // bound after it was set.
            if (onItemClickListener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not captured at bind time,
                        // so the callback gets the row's current place even if items moved since
                        // binding.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView,pos);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView,pos);
                        // Returning false leaves the long press unconsumed, so the view treats it
                        // as unhandled and lifting the finger can also deliver onItemClick.
                        return false;
                    }
                });
            }
        } else if (holder instanceof RecyclerViewHolderSecond){
            final int layoutPosition = position;
            RecyclerViewHolderSecond recyclerViewHolder = (RecyclerViewHolderSecond) holder;
            recyclerViewHolder.tvItem.setText(dataList.get(layoutPosition).getBt());
            recyclerViewHolder.tv_time.setText(dataList.get(layoutPosition).getFbsj());
            recyclerViewHolder.tv_person.setText(dataList.get(layoutPosition).getFbr());
            if (dataList.get(layoutPosition).getFmtp().size()>0){
                Uri uri = Uri.parse(dataList.get(layoutPosition).getFmtp().get(0).getFmtplj() +dataList.get(layoutPosition).getFmtp().get(0).getFmtpfwdmc());
                Glide.with(mContext).load(uri).into(recyclerViewHolder.iv_pic);
            }
            if (onItemClickListener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView,pos);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView,pos);
                        return false;
                    }
                });
            }
        } else if (holder instanceof RecyclerViewHolderThird){
            final int layoutPosition = position;
            RecyclerViewHolderThird recyclerViewHolder = (RecyclerViewHolderThird) holder;
            recyclerViewHolder.tvItem.setText(dataList.get(layoutPosition).getBt());
            recyclerViewHolder.tv_time.setText(dataList.get(layoutPosition).getFbsj());
            recyclerViewHolder.tv_person.setText(dataList.get(layoutPosition).getFbr());
            // The badge shows only when app_sfzd equals "1" (case ignored). Any other value sets
            // it to GONE, so a recycled row does not keep the badge from an earlier entry.
            if (dataList.get(layoutPosition).getApp_sfzd().equalsIgnoreCase("1")){
                recyclerViewHolder.tv_zd.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.tv_zd.setVisibility(View.GONE);
            }
            // Indexes 0, 1 and 2 are each read only when that many cover images exist; this
            // layout shows up to three cover images.
            if (dataList.get(layoutPosition).getFmtp().size()>0){
                Uri uri1 = Uri.parse(dataList.get(layoutPosition).getFmtp().get(0).getFmtplj() +dataList.get(layoutPosition).getFmtp().get(0).getFmtpfwdmc());
                Glide.with(mContext).load(uri1).into(recyclerViewHolder.iv_one);
            }
            if (dataList.get(layoutPosition).getFmtp().size()>1){
                Uri uri2 = Uri.parse(dataList.get(layoutPosition).getFmtp().get(1).getFmtplj() +dataList.get(layoutPosition).getFmtp().get(1).getFmtpfwdmc());
                Glide.with(mContext).load(uri2).into(recyclerViewHolder.iv_two);
            }
            if (dataList.get(layoutPosition).getFmtp().size()>2){
                Uri uri3 = Uri.parse(dataList.get(layoutPosition).getFmtp().get(2).getFmtplj() +dataList.get(layoutPosition).getFmtp().get(2).getFmtpfwdmc());
                Glide.with(mContext).load(uri3).into(recyclerViewHolder.iv_three);
            }
            if (onItemClickListener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView,pos);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView,pos);
                        return false;
                    }
                });
            }
        } else if (holder instanceof RecyclerViewHolderFourth){
            final int layoutPosition = position;
            RecyclerViewHolderFourth recyclerViewHolder = (RecyclerViewHolderFourth) holder;
            recyclerViewHolder.tvItem.setText(dataList.get(layoutPosition).getBt());
            recyclerViewHolder.tv_time.setText(dataList.get(layoutPosition).getFbsj());
            recyclerViewHolder.tv_person.setText(dataList.get(layoutPosition).getFbr());
            if (onItemClickListener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView,pos);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView,pos);
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Inflates against the parent with attachToRoot false, so the layout's own layout_ attributes
     * apply and RecyclerView can add the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_first,parent,false);
            return new RecyclerViewHolder(view);
        } else if (viewType == TYPE_TWO){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_second,parent,false);
            return new RecyclerViewHolderSecond(view);
        } else if (viewType == TYPE_THREE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_third,parent,false);
            return new RecyclerViewHolderThird(view);
        } else if (viewType == TYPE_FOUR){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_fourth,parent,false);
            return new RecyclerViewHolderFourth(view);
        }

        return null;
    }

    /**
     * Replaces any earlier listener. Rows that are already bound keep the handlers they got, which
     * call the listener through the field, so they see the new one if they had handlers.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    /**
     * Both callbacks get the tapped row view and its current layout position.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
        void onItemLongClick(View view,int position);
    }

    /**
     * 普通布局
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder{
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        ImageView iv_first_bg;
        /**
         * View lookups happen once for each inflated row, and binding then reuses the stored
         * references.
         */
        RecyclerViewHolder(View view){
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_first_title);
            tv_time =(TextView) view.findViewById(R.id.tv_first_time);
            tv_person = view.findViewById(R.id.tv_first_person);
            iv_first_bg = (ImageView) view.findViewById(R.id.iv_first_bg);
        }
    }

    /**
     * 图文布局
     */
    private class RecyclerViewHolderSecond extends RecyclerView.ViewHolder{
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        ImageView iv_pic;
        RecyclerViewHolderSecond(View view){
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_news_second_title);
            tv_time =(TextView) view.findViewById(R.id.tv_news_second_time);
            tv_person = view.findViewById(R.id.tv_news_second_unit);
            iv_pic = (ImageView) view.findViewById(R.id.iv_news_second);
        }
    }

    /**
     * 组图布局
     */
    private class RecyclerViewHolderThird extends RecyclerView.ViewHolder{
        TextView tvItem,tv_person,tv_time,tv_zd;
        ImageView iv_one,iv_two,iv_three;
        /**
         * Looks up the three image slots, the three texts and the tv_zd badge that the group-image
         * branch of onBindViewHolder fills.
         */
        RecyclerViewHolderThird(View view){
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_third);
            tv_time = view.findViewById(R.id.tv_news_third_time);
            tv_person = view.findViewById(R.id.tv_news_third_unit);
            iv_one = view.findViewById(R.id.iv_third_one);
            iv_two = view.findViewById(R.id.iv_third_two);
            iv_three = view.findViewById(R.id.iv_third_three);
            tv_zd = view.findViewById(R.id.tv_news_zd);
        }
    }

    /**
     * 无图布局
     */
    private class RecyclerViewHolderFourth extends RecyclerView.ViewHolder{
        TextView tvItem,tv_person,tv_time;
        /**
         * Looks up only text views, because this layout has no image slots.
         */
        RecyclerViewHolderFourth(View view){
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_news_fourth_title);
            tv_time = view.findViewById(R.id.tv_news_fourth_time);
            tv_person = view.findViewById(R.id.tv_news_fourth_unit);
        }
    }

    /**
     * Public load-state codes 1 to 3; loadState starts at LOADING_COMPLETE (2).
     */
    public final int LOADING = 1;// 正在加载
    public final int LOADING_COMPLETE = 2;// 加载完成
    public final int LOADING_END = 3;// 加载到底

    private int loadState = LOADING_COMPLETE;
}
