/*
 * Shows a list of news entries in a RecyclerView and picks one of four row layouts for each entry
 * from the entry's cover template code. getItemViewType maps the code to a view type, and
 * onCreateViewHolder inflates the matching layout into one of four holder classes.
 * onBindViewHolder then fills that holder's title, time and publisher text and loads up to three
 * cover images with Glide. The list given to the constructor is kept by reference and read on
 * every call. A single optional listener, set through setOnItemClickListener, is wired to each
 * bound row's click and long-click.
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

public class NewsList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct so RecyclerView recycles a holder only into rows of its own layout.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private final int TYPE_TWO = 6;
    private final int TYPE_THREE = 7;
    private final int TYPE_FOUR = 8;
    /**
     * Starts at 2, the same value as LOADING_COMPLETE; the three public constants below name the
     * possible states.
     */
    private int loadState = 2;
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;
    /**
     * Kept by reference, not copied, so changes to the caller's list show up here after the caller
     * notifies the adapter.
     */
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; rows bound while it is null get no click
     * handlers.
     */
    private OnItemClickListener onItemClickListener;


    /**
     * Neither argument is checked, and dataList must be non-null because getItemCount calls size
     * on it.
     */
    public NewsList2Adapter(List<NewsListBean.ReturnDataBean.ZxsBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Each entry becomes exactly one row, so an empty list shows nothing.
        return dataList.size();
    }

    /*
    * 根据封面模板类型判断是哪个holder
    * */
    @Override
    public int getItemViewType(int position) {
        // equals is called on this value, so the template code must be non-null. For example, code
        // "13" gives TYPE_THREE (7), and "11" or any other unmatched string falls through to
        // TYPE_ITEM (1).
        String fmmblx = dataList.get(position).getFmmblx();
        if(fmmblx.equals("10")){
            return TYPE_FOUR;
        }else if (fmmblx.equals("13")){
            return TYPE_THREE;
        }else if(fmmblx.equals("12")){
            return TYPE_TWO;
        }else {
            return TYPE_ITEM;
        }
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached; any other manager, or none, is left untouched.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // For example, with a span count of 3, a TYPE_FOOTER row gets span 3 and fills its
                // line, while each news row gets span 1, so three news rows share a line.
                @Override
                public int getSpanSize(int position) {
                    //Footer类型占满一行（setSpanCount(N)），否则占一格
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which
        // fields are filled; the four branches differ only in their holder fields and image
        // handling.
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder holder1 = (RecyclerViewHolder) holder;
            holder1.tvItem.setText(dataList.get(position).getBt());
            holder1.tv_time.setText(dataList.get(position).getFbsj());
            holder1.tv_person.setText(dataList.get(position).getFbr());
            // The image URI is the first cover entry's getFmtplj string followed directly by its
            // getFmtpfwdmc string, with no separator added. For example, "a/b/" and "c.jpg" give
            // "a/b/c.jpg". When the cover list is empty, no load is started.
            if (dataList.get(position).getFmtp().size() > 0){
                Uri uri = Uri.parse(dataList.get(position).getFmtp().get(0).getFmtplj()
                        + dataList.get(position).getFmtp().get(0).getFmtpfwdmc());
                // Glide.with(mContext) ties the request to that context's lifecycle, and into()
                // replaces any earlier request on the same ImageView.
                Glide.with(mContext).load(uri).into(holder1.iv_first_bg);
            }
            //如果设置了回调，则设置点击事件
            if (onItemClickListener != null) {
                // Handlers are attached at bind time, so rows bound before any listener was set
                // get them only when they are bound again.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so a row that has moved since binding reports where it is now.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so Android may also
                        // deliver the normal click when the finger lifts, and the listener can
                        // receive both calls.
                        return false;
                    }
                });
            }
        }else if(holder instanceof RecyclerViewHolderSecond){
            RecyclerViewHolderSecond holder2 = (RecyclerViewHolderSecond) holder;
            holder2.tvItem.setText(dataList.get(position).getBt());
            holder2.tv_time.setText(dataList.get(position).getFbsj());
            holder2.tv_person.setText(dataList.get(position).getFbr());
            // Same URI rule as the first layout: only the first cover entry is used, loaded into
            // the single picture view.
            if (dataList.get(position).getFmtp().size() > 0){
                Uri uri = Uri.parse(dataList.get(position).getFmtp().get(0).getFmtplj()
                        + dataList.get(position).getFmtp().get(0).getFmtpfwdmc());
                Glide.with(mContext).load(uri).into(holder2.iv_pic);
            }
            //如果设置了回调，则设置点击事件
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, pos);
                        return false;
                    }
                });
            }
        }else if(holder instanceof RecyclerViewHolderThird){
            RecyclerViewHolderThird holder3 = (RecyclerViewHolderThird) holder;
            holder3.tvItem.setText(dataList.get(position).getBt());
            holder3.tv_time.setText(dataList.get(position).getFbsj());
            holder3.tv_person.setText(dataList.get(position).getFbr());
            if (dataList.get(position).getFmtp().size() > 0){
                //图片地址的uri
                Uri uri = Uri.parse(dataList.get(position).getFmtp().get(0).getFmtplj()
                        + dataList.get(position).getFmtp().get(0).getFmtpfwdmc());
                // This layout binds up to three cover images from indices 0, 1 and 2 of the cover
                // picture list, as many as the list holds.
                Glide.with(mContext).load(uri).into(holder3.iv_one);
                // These checks sit inside the size > 0 branch. A list of two entries fills iv_one
                // and iv_two and starts no new request for iv_three.
                if (dataList.get(position).getFmtp().size() > 1) {
                    Uri uri2 = Uri.parse(dataList.get(position).getFmtp().get(1).getFmtplj()
                            + dataList.get(position).getFmtp().get(1).getFmtpfwdmc());
                    Glide.with(mContext).load(uri2).into(holder3.iv_two);
                }
                if (dataList.get(position).getFmtp().size() > 2) {
                    Uri uri3 = Uri.parse(dataList.get(position).getFmtp().get(2).getFmtplj()
                            + dataList.get(position).getFmtp().get(2).getFmtpfwdmc());
                    Glide.with(mContext).load(uri3).into(holder3.iv_three);
                }
            }
            //如果设置了回调，则设置点击事件
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, pos);
                        return false;
                    }
                });
            }
        }else if(holder instanceof RecyclerViewHolderFourth){
            // This layout has no image view, so cover pictures are not shown for template code
            // "10".
            RecyclerViewHolderFourth holder4 = (RecyclerViewHolderFourth) holder;
            holder4.tvItem.setText(dataList.get(position).getBt());
            holder4.tv_time.setText(dataList.get(position).getFbsj());
            holder4.tv_person.setText(dataList.get(position).getFbr());

            //如果设置了回调，则设置点击事件
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, pos);
                        return false;
                    }
                });
            }
        }
    }
    /**
     * viewType comes from getItemViewType, and each of the four values it can return has a branch
     * here; for any other value the method returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据ViewType,判断是哪个类型的holder
        if (viewType == TYPE_ITEM) {
            // attachToRoot is false because RecyclerView adds the view itself; passing parent
            // still gives the inflated root the parent's layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_first, parent, false);
            return new RecyclerViewHolder(view);

        }
        else if(viewType == TYPE_TWO){
            View two = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_second2, parent, false);
            return new RecyclerViewHolderSecond(two);
        }else if(viewType == TYPE_THREE){
            View three = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_third, parent, false);
            return new RecyclerViewHolderThird(three);
        }else if(viewType == TYPE_FOUR){
            View four = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_fourth, parent, false);
            return new RecyclerViewHolderFourth(four);
        }
        return null;
    }

    /**
     * The attached handlers read this field when they fire, so a replacement listener also
     * receives events from rows bound earlier.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holder for TYPE_ITEM rows from item_news_first; it looks up its views once so each bind
     * avoids repeated findViewById calls.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        ImageView iv_first_bg;
        RecyclerViewHolder(View view) {
            super(view);
            // Each ID must exist in item_news_first, since findViewById returns null for a missing
            // ID and the bind would then fail on that view.
            tvItem = (TextView) view.findViewById(R.id.tv_first_title);
            tv_time = (TextView) view.findViewById(R.id.tv_first_time);
            tv_person = (TextView) view.findViewById(R.id.tv_first_person);
            iv_first_bg = (ImageView) view.findViewById(R.id.iv_first_bg);
        }
    }

    /**
     * Holder for TYPE_TWO rows from item_news_second2, with one picture view.
     */
    private class RecyclerViewHolderSecond extends RecyclerView.ViewHolder {
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        ImageView iv_pic;

        RecyclerViewHolderSecond(View view) {
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_news_second_title);
            tv_time = (TextView) view.findViewById(R.id.tv_news_second_time);
            tv_person = (TextView) view.findViewById(R.id.tv_news_second_unit);
            iv_pic = (ImageView) view.findViewById(R.id.iv_news_second);
        }
    }
    /**
     * Holder for TYPE_THREE rows from item_news_third, with three picture views filled in cover
     * list order.
     */
    private class RecyclerViewHolderThird extends RecyclerView.ViewHolder {
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        ImageView iv_one;
        ImageView iv_two;
        ImageView iv_three;

        RecyclerViewHolderThird(View view) {
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_third);
            tv_time = (TextView) view.findViewById(R.id.tv_news_third_time);
            tv_person = (TextView) view.findViewById(R.id.tv_news_third_unit);
            iv_one = (ImageView) view.findViewById(R.id.iv_third_one);
            iv_two = (ImageView) view.findViewById(R.id.iv_third_two);
            iv_three = (ImageView) view.findViewById(R.id.iv_third_three);

        }
    }

    /**
     * Holder for TYPE_FOUR rows from item_news_fourth; it holds text views only.
     */
    private class RecyclerViewHolderFourth extends RecyclerView.ViewHolder {
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        RecyclerViewHolderFourth(View view) {
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_news_fourth_title);
            tv_time = (TextView) view.findViewById(R.id.tv_news_fourth_time);
            tv_person = (TextView) view.findViewById(R.id.tv_news_fourth_unit);

        }
    }

    /**
     * Row callbacks; pos is the holder's layout position at the time of the event, which may
     * differ from the position the row was bound at.
     */
    public interface OnItemClickListener {
        /**
         * item的点击事件
         *
         * @param view 点击的item的视图
         * @param pos  点击的位置
         */
        void onItemClick(View view, int pos);

        /**
         * item的长按事件
         *
         * @param view 长按的item的视图
         * @param pos  长按的位置
         */
        void onItemLongClick(View view, int pos);
    }



}
