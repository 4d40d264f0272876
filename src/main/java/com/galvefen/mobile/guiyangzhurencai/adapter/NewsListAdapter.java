/*
 * Supplies a RecyclerView with news rows, choosing one of four layouts per item from its fmmblx
 * code: "10" gives a text-only row, "12" a single-image row, "13" a three-image row, and any other
 * code the default cover row. getItemViewType turns the code into a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills in the title, time,
 * publisher and pinned marker. It also loads images with Glide from the path plus file name of
 * each fmtp entry. Clicks and long clicks go to the OnItemClickListener, which must be set before
 * rows are bound for those rows to get handlers.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held by reference. Every count and bind reads it directly, so it must
     * not be null, and the caller must notify the adapter after changing it for the rows to
     * update.
     */
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList;

    /**
     * TYPE_ITEM (1) is the default cover row, and TYPE_FOOTER (2) is only compared in the span
     * lookup. getItemViewType returns these numbers as literals, so the constants and the literals
     * must stay in step.
     */
    private final int TYPE_ITEM = 1;//数据项
    private final int TYPE_FOOTER = 2;//底部加载布局
    private int loadState = 2;//上拉加载的状态，默认为LOADING_COMPLETE，即加载完成
    /**
     * Used as the Glide request scope for every image load in onBindViewHolder.
     */
    private Context mContext;

    //上拉加载更多状态-----begin
    public final int LOADING = 1; //正在加载
    public final int LOADING_COMPLETE = 2; //加载完成
    public final int LOADING_END = 3; //加载到底

    private OnItemClickListener onItemClickListener;

    /**
     * These match the literals 6, 7 and 8 that getItemViewType returns for the codes "12", "13"
     * and "10". If one side changes without the other, the item falls into onCreateViewHolder's
     * null branch.
     */
    private final int TYPE_TWO = 6;  // 单图新闻
    private final int TYPE_THREE = 7;  // 多图新闻
    private final int TYPE_FOUR = 8;  // 无图

    public NewsListAdapter(List<NewsListBean.ReturnDataBean.ZxsBean> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }

    // 返回列表总数
    @Override
    public int getItemCount() {
        // One row per list entry with no extra footer row, so every position maps straight to a
        // data item.
        return dataList.size();
    }

    /**
     * Calls equals on the code string, so fmmblx must not be null for any item. Example: an item
     * whose fmmblx is "13" returns 7, which onCreateViewHolder turns into a
     * RecyclerViewHolderThird with three image slots. A code such as "11" falls through to 1 and
     * gets the default cover layout.
     */
    @Override
    public int getItemViewType(int position) {
        //该方法就是用来判断type的，不能写默认就调用super的方法
        String s = dataList.get(position).getFmmblx();  //获取该类型的code

        if (s.equals("10")) {
            return 8;
        }
        else if (s.equals("13")) {
            return 7;
        }
        else if (s.equals("12")) {
            return 6;
        }
        else {
            return 1;
        }

    }

    /**
     * With a GridLayoutManager, installs a span lookup that gives a footer-type position the whole
     * row and every other position one column. Because getItemViewType only returns 1, 6, 7 or 8,
     * each news row takes one column. Other layout managers are left as they are.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        //对于大部分我们使用的LinearLayoutManager来说，这个回调什么都不需要做，
        //因为它就仅仅每排一个，Item宽度填满了全屏而已。而GridLayoutManager就有点不一样了。
        // 这时候，一行会有多个item，这时就得具体计算，该item占据多少个SpanSize。
        if (layoutManager instanceof GridLayoutManager) {//判断是不是GridLayoutManager用的
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {// 这个方法决定了两种布局占据的单元格数量
                    // 此处判断position,返回当前position的item所占的列值，默认返回1
                    //返回的参数是spanCount数，而不是单元格数！！
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each view type has its own layout and holder class, and onBindViewHolder tells them
        // apart with instanceof, so a new type needs a branch in both methods. Inflating with the
        // parent and false applies the parent's layout params without attaching the view, since
        // RecyclerView attaches it itself.
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_first, parent, false);
            holder = new RecyclerViewHolder(view);
        } else if (viewType == TYPE_TWO) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_second, parent, false);
            holder = new RecyclerViewHolderSecond(view);
        } else if (viewType == TYPE_THREE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_third, parent, false);
            holder = new RecyclerViewHolderThird(view);
        } else if (viewType == TYPE_FOUR) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_fourth, parent, false);
            holder = new RecyclerViewHolderFourth(view);
        } else {
            // Reached only for a view type other than 1, 6, 7 or 8, which getItemViewType does not
            // produce.
            holder = null;
        }
        return holder;
    }

    // 数据的绑定
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every branch binds the text, then the pinned marker and images, then the listeners.
        // Listeners are attached only if onItemClickListener is non-null at bind time, so a holder
        // bound earlier gets no handlers until it is bound again.
        if (holder instanceof RecyclerViewHolder) {   // 传过来的holder能否为该类的
            final RecyclerViewHolder rvHolder = (RecyclerViewHolder) holder;
            rvHolder.tvItem.setText(dataList.get(position).getBt());   // 标题
            rvHolder.tv_time.setText(dataList.get(position).getFbsj()); // 底部信息
            //底部中部信息
            rvHolder.tv_person.setText(dataList.get(position).getFbr());

            //0 代表 不置顶 1 代表置顶
            if (!TextUtils.isEmpty(dataList.get(position).getApp_sfzd()) &&
                    dataList.get(position).getApp_sfzd().equalsIgnoreCase("1")) {
                // An app_sfzd of "1", in any case, shows the pinned label. A null, empty or other
                // value hides it with GONE so it takes no space. Both branches set visibility
                // because holders are recycled between items.
                rvHolder.tv_zd.setVisibility(View.VISIBLE);
            } else {
                rvHolder.tv_zd.setVisibility(View.GONE);
            }

            Uri uri;
            // The cover URL is the path fmtplj joined to the file name fmtpfwdmc of the first
            // image. If the list is empty, the image view is cleared, so a recycled view does not
            // show its previous picture.
            if (dataList.get(position).getFmtp().size() > 0) {
                uri = Uri.parse(dataList.get(position).getFmtp().get(0).
                        getFmtplj() + dataList.get(position).getFmtp().get(0).getFmtpfwdmc());
                Glide.with(mContext)
                        .load(uri)
                        .into(rvHolder.iv_first_bg);
            } else {
                Glide.with(mContext)
                        .load((Uri) null)
                        .into(rvHolder.iv_first_bg);
            }

            //给item设置点击事件
            if (onItemClickListener != null) {
                //点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time with getLayoutPosition rather than
                        // taken from the bind parameter, because rows can move after binding
                        // without being rebound. The listener therefore gets the row's current
                        // place in the layout.
                        int position = holder.getLayoutPosition();//当前实际指向的holder
                        onItemClickListener.onItemClick(holder.itemView, position);
                        //接口中的方法，返回点击的视图和位置
                    }
                });
                //被选中（长按）事件
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, position);
                        // Returning false leaves the long press unconsumed, so the view may still
                        // deliver a normal click when the finger lifts, calling onItemClick after
                        // onItemLongClick.
                        return false;
                    }
                });
            }
        } else if (holder instanceof RecyclerViewHolderSecond) {
            // Single-image row: only the first fmtp entry is used, its URL joined the same way as
            // the cover URL. When fmtp is empty, no load is started for iv_pic.
            final RecyclerViewHolderSecond rvHolder = (RecyclerViewHolderSecond) holder;
            rvHolder.tvItem.setText(dataList.get(position).getBt());   // 标题
            rvHolder.tv_time.setText(dataList.get(position).getFbsj()); // 底部信息
            //底部中部信息
            rvHolder.tv_person.setText(dataList.get(position).getFbr());

            Uri uri;
            if (dataList.get(position).getFmtp().size() > 0) {
                uri = Uri.parse(dataList.get(position).getFmtp().get(0).
                        getFmtplj() + dataList.get(position).getFmtp().get(0).getFmtpfwdmc());
                Glide.with(mContext)
                        .load(uri)
                        .into(rvHolder.iv_pic);
            }
            //0 代表 不置顶 1 代表置顶
            if (!TextUtils.isEmpty(dataList.get(position).getApp_sfzd()) &&
                    dataList.get(position).getApp_sfzd().equalsIgnoreCase("1")) {
                rvHolder.tv_zd.setVisibility(View.VISIBLE);
            } else {
                rvHolder.tv_zd.setVisibility(View.GONE);
            }

            //给item设置点击事件
            if (onItemClickListener != null) {
                //点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();//当前实际指向的holder
                        onItemClickListener.onItemClick(holder.itemView, position);
                        //接口中的方法，返回点击的视图和位置
                    }
                });
                //被选中（长按）事件
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, position);
                        return false;
                    }
                });
            }

        } else if (holder instanceof RecyclerViewHolderThird) {
            final RecyclerViewHolderThird rvHolder = (RecyclerViewHolderThird) holder;
            rvHolder.tvItem.setText(dataList.get(position).getBt());   // 标题
            rvHolder.tv_time.setText(dataList.get(position).getFbsj()); // 底部信息
            //底部中部信息
            rvHolder.tv_person.setText(dataList.get(position).getFbr());

            //0 代表 不置顶 1 代表置顶
            if (!TextUtils.isEmpty(dataList.get(position).getApp_sfzd()) &&
                    dataList.get(position).getApp_sfzd().equalsIgnoreCase("1")) {
                rvHolder.tv_zd.setVisibility(View.VISIBLE);
            } else {
                rvHolder.tv_zd.setVisibility(View.GONE);
            }
            //加载三张图
            Uri uri, uri1, uri2;
            // Three-image items (code "13") load images 0, 1 and 2, each only when fmtp holds it.
            if (dataList.get(position).getFmtp().size() > 0) {
                uri = Uri.parse(dataList.get(position).getFmtp().get(0).
                        getFmtplj() + dataList.get(position).getFmtp().get(0).getFmtpfwdmc());
                Glide.with(mContext)
                        .load(uri)
                        .into(rvHolder.iv_one);
            }
            // Example: with two fmtp entries, images 0 and 1 load into iv_one and iv_two, and no
            // request is started for iv_three.
            if (dataList.get(position).getFmtp().size() > 1) {
                uri1 = Uri.parse(dataList.get(position).getFmtp().get(1).
                        getFmtplj() + dataList.get(position).getFmtp().get(1).getFmtpfwdmc());
                Glide.with(mContext)
                        .load(uri1)
                        .into(rvHolder.iv_two);
            }
            if (dataList.get(position).getFmtp().size() > 2) {
                uri2 = Uri.parse(dataList.get(position).getFmtp().get(2).
                        getFmtplj() + dataList.get(position).getFmtp().get(2).getFmtpfwdmc());
                Glide.with(mContext)
                        .load(uri2)
                        .into(rvHolder.iv_three);
            }

            //给item设置点击事件
            if (onItemClickListener != null) {
                //点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();//当前实际指向的holder
                        onItemClickListener.onItemClick(holder.itemView, position);
                        //接口中的方法，返回点击的视图和位置
                    }
                });
                //被选中（长按）事件
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, position);
                        return false;
                    }
                });
            }
        } else if (holder instanceof RecyclerViewHolderFourth) {
            // Text-only row (code "10"): only the text, pinned marker and listeners are bound, and
            // fmtp is never read.
            final RecyclerViewHolderFourth rvHolder = (RecyclerViewHolderFourth) holder;
            rvHolder.tvItem.setText(dataList.get(position).getBt());   // 标题
            rvHolder.tv_time.setText(dataList.get(position).getFbsj()); // 底部信息
            //底部中部信息
            rvHolder.tv_person.setText(dataList.get(position).getFbr());

            //0 代表 不置顶 1 代表置顶
            if (!TextUtils.isEmpty(dataList.get(position).getApp_sfzd()) &&
                    dataList.get(position).getApp_sfzd().equalsIgnoreCase("1")) {
                rvHolder.tv_zd.setVisibility(View.VISIBLE);
            } else {
                rvHolder.tv_zd.setVisibility(View.GONE);
            }

            //给item设置点击事件
            if (onItemClickListener != null) {
                //点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();//当前实际指向的holder
                        onItemClickListener.onItemClick(holder.itemView, position);
                        //接口中的方法，返回点击的视图和位置
                    }
                });
                //被选中（长按）事件
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, position);
                        return false;
                    }
                });
            }
        }
    }

    //在这个视图中viewHolder存储一个引用，引用一个视图（这个视图组合了多个组件）
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the default cover row, looked up once when the holder is created so binding
         * does no view searches. All four holders find the pinned label by the same id,
         * tv_news_zd, so each item layout needs a view with that id.
         */
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        TextView tv_zd;
        ImageView iv_first_bg;

        RecyclerViewHolder(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tv_first_title);
            tv_time = view.findViewById(R.id.tv_first_time);
            // 置顶
            tv_zd = view.findViewById(R.id.tv_news_zd);
            tv_person = view.findViewById(R.id.tv_first_person);
            iv_first_bg = view.findViewById(R.id.iv_first_bg);
        }
    }

    //第二视图
    private class RecyclerViewHolderSecond extends RecyclerView.ViewHolder {
        /**
         * Views of the single-image row; iv_pic receives the first fmtp image.
         */
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        TextView tv_zd;
        ImageView iv_pic;

        RecyclerViewHolderSecond(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tv_news_second_title);
            tv_time = view.findViewById(R.id.tv_news_second_time);
            // 置顶
            tv_zd = view.findViewById(R.id.tv_news_zd);

            tv_person = view.findViewById(R.id.tv_news_second_unit);

            iv_pic = view.findViewById(R.id.iv_news_second);
        }
    }

    /***
     * 第三
     */
    private class RecyclerViewHolderThird extends RecyclerView.ViewHolder {
        /**
         * Views of the three-image row; iv_one, iv_two and iv_three take fmtp images 0, 1 and 2 in
         * that order.
         */
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        TextView tv_zd;
        ImageView iv_one, iv_two, iv_three;

        RecyclerViewHolderThird(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tv_third);
            //底部
            tv_time = view.findViewById(R.id.tv_news_third_time);

            tv_person = view.findViewById(R.id.tv_news_third_unit);

            iv_one = view.findViewById(R.id.iv_third_one);
            //置顶
            tv_zd = view.findViewById(R.id.tv_news_zd);
            iv_two = view.findViewById(R.id.iv_third_two);
            iv_three = view.findViewById(R.id.iv_third_three);
        }
    }

    /***
     * 第四 没图
     *
     */
    private class RecyclerViewHolderFourth extends RecyclerView.ViewHolder {
        /**
         * Views of the text-only row. It has no image view, matching the bind branch that never
         * reads fmtp.
         */
        TextView tvItem;
        TextView tv_time;
        TextView tv_person;
        TextView tv_zd;

        RecyclerViewHolderFourth(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tv_news_fourth_title);
            // 置顶
            tv_zd = view.findViewById(R.id.tv_news_zd);
            tv_time = view.findViewById(R.id.tv_news_fourth_time);

            tv_person = view.findViewById(R.id.tv_news_fourth_unit);
        }
    }

    //声明一个接口，用于将方法返回给实现的fragment
    public interface OnItemClickListener {
        /**
         * Receives the clicked row's item view and its layout position at the time of the click.
         */
        void onItemClick(View view, int position);

        /**
         * Called on a long press. The adapter ignores any outcome and always returns false to the
         * system.
         */
        void onItemLongClick(View view, int position);
    }

    /**
     * Only stores the listener. Rows bound before this call get no click handlers until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
