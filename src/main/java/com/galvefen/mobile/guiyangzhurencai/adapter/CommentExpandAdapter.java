/*
 * Feeds an ExpandableListView in which each group is a comment and its children are that comment's
 * replies from getPlhf. A group shows at most three children. When there are more than two
 * replies, rows 0 and 1 are replies and row 2 is a summary showing the total reply count. Group
 * views load the avatar with Glide, show or hide a delete button from getSfkysc, and pass a delete
 * tap to the listener, which must be registered through setOnItemDeleteClickListener before any
 * tap.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsDetTalkBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "CommentExpandAdapter";
    private Context context;
    private List<NewsDetTalkBean.ReturnDataBean.PlxxBean> commentBeanList;

    /**
     * Receives the group position of a tapped delete button; it is null until set.
     */
    private onItemDeleteListener mOnItemDeleteListener;

    public CommentExpandAdapter(Context context, List<NewsDetTalkBean.ReturnDataBean.PlxxBean> commentBeanList) {
        this.context = context;
        this.commentBeanList = commentBeanList;
    }
    boolean isLike = false;

    /**
     * 获取父列表总数
     **/
    @Override
    public int getGroupCount() {

        return commentBeanList.size();
    }

    /**
     * 获取子列表的总数
     **/
    @Override
    public int getChildrenCount(int i) {
        // Maps the reply count to rows: null or 0 gives 0, 1 or 2 give that number, and 3 or more
        // give 3. For example, 5 replies show reply 0, reply 1 and the summary.
        if(null==commentBeanList.get(i).getPlhf()){
            return 0;
        }else if(commentBeanList.get(i).getPlhf().size()>2){
            return 3;
        }else if(commentBeanList.get(i).getPlhf().size()>0){
            return commentBeanList.get(i).getPlhf().size();
        }else{
            return 0;
        }
    }

    /**
     * 获取父列表的item
     **/
    @Override
    public Object getGroup(int i) {
        return commentBeanList.get(i);
    }

    @Override
    public long getGroupId(int groupposition) {
        return groupposition;
    }


    /***获取子列表的item**/
    @Override
    public Object getChild(int groupposition, int childposition) {
        // Row 2 is the summary row, so a fixed string is returned instead of a reply bean.
        if(childposition!=2){
            return commentBeanList.get(groupposition).getPlhf().get(childposition);
        }else{
            return "共有n条评论>>>";
        }

    }

    @Override
    public long getChildId(int groupposition, int childposition) {
        // Combines group and child positions into one id, so children in different groups do not
        // share ids.
        return getCombinedChildId(groupposition, childposition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    // 设置评论的原消息
    @Override
    public View getGroupView(final int groupposition, boolean b, View view, ViewGroup viewgroup) {
        GroupHolder groupHolder;
        // Inflates only when there is no recycled view, and caches the holder in the view's tag
        // for later reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, viewgroup, false);
            groupHolder = new GroupHolder(view);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) view.getTag();
        }


        // The image URL is BASE_IP followed by the path and then the file name from the comment;
        // R.mipmap.admin is shown when loading fails.
        Glide.with(context).load(URLConfig.BASE_IP+commentBeanList.get(groupposition).getGrsctxlj()+commentBeanList.get(groupposition).getGrtxfwdmc()).error(R.mipmap.admin).centerCrop().into(groupHolder.logo);
        groupHolder.tv_name.setText(commentBeanList.get(groupposition).getSjh());
        groupHolder.tv_time.setText(commentBeanList.get(groupposition).getPlsj());
        groupHolder.tv_content.setText(commentBeanList.get(groupposition).getPlnr());
        // "0" hides the delete button and "1" shows it; any other value keeps whatever visibility
        // the recycled view already had.
        if(commentBeanList.get(groupposition).getSfkysc().equals("0")){
            groupHolder.tv_delete.setVisibility(View.GONE);
        }else if(commentBeanList.get(groupposition).getSfkysc().equals("1")){
            groupHolder.tv_delete.setVisibility(View.VISIBLE);
        }


        // Re-attached on every bind so the tap reports this row's current group position.
        groupHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDeleteListener.onDeleteClick(groupposition);
            }
        });

        return view;
    }


    // 获取item需要展示的view
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildHolder childHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, viewGroup, false);
            childHolder = new ChildHolder(view);
            view.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) view.getTag();
        }
        // 加载评论格式
        if(childPosition!=2){
            childHolder.tv_name.setTextColor(context.getResources().getColor(R.color.replay));
            String replyHuiFuName = commentBeanList.get(groupPosition).getPlhf().get(childPosition).getHfrmc();
            String beReplyName = commentBeanList.get(groupPosition).getPlhf().get(childPosition).getBhfrmc() + ":";
            String replyContent = commentBeanList.get(groupPosition).getPlhf().get(childPosition).getHfnr();
            // Example: the reply name "A" and the target "B" give "A 回复 B:" followed by the
            // content. The first span covers [0,1) and the second covers [5,7), which includes the
            // colon.
            SpannableStringBuilder spannable = new SpannableStringBuilder(replyHuiFuName + " 回复 " + beReplyName + replyContent);
            // 第一个颜色 解决回复人变色
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#468BFD")), 0, replyHuiFuName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // 第二个颜色 解决被回复人变色
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#468BFD")), (replyHuiFuName + " 回复 ").length(), (replyHuiFuName + " 回复 " + beReplyName).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            childHolder.tv_name.setText(spannable);

        }else{
            // Shows the full reply count, not the two replies displayed above it.
            childHolder.tv_name.setText("共"+commentBeanList.get(groupPosition).getPlhf().size()+"条回复>");
            childHolder.tv_name.setTextColor(context.getResources().getColor(R.color.newscomment));
        }


        return view;
    }

/**
 * 子列表项可选中
 **/
@Override
public boolean isChildSelectable(int i, int i1) {
    return true;
}

public void setOnItemDeleteClickListener(onItemDeleteListener mListener) {
    this.mOnItemDeleteListener = mListener;
}

public interface onItemDeleteListener {
    void onDeleteClick(int pos);
}


/**
 * Caches the group row's views so findViewById runs once per inflated view.
 */
private class GroupHolder {
    private CircleImageView logo;
    private TextView tv_name, tv_time, tv_content,tv_delete;
    private ImageView iv_like;

    public GroupHolder(View view) {
        logo = (CircleImageView) view.findViewById(R.id.comment_item_logo);
        tv_content = (TextView) view.findViewById(R.id.comment_item_content);
        tv_name = (TextView) view.findViewById(R.id.comment_item_userName);
        tv_time = (TextView) view.findViewById(R.id.comment_item_time);

        tv_delete = (TextView) view.findViewById(R.id.tv_comment_delete);
    }
}

/**
 * The child layout uses a single TextView for both the reply text and the summary line.
 */
private class ChildHolder {
    private TextView tv_name;

    public ChildHolder(View view) {
        tv_name = (TextView) view.findViewById(R.id.reply_item_user);
    }
}

}
