/*
 * Shows one news item, chosen by the "newsId" extra, together with its comments, and lets a
 * logged-in user comment, reply, like, share and delete comments. Title, time, source and body go
 * into a header view added to the ExpandableListView, and the comments fill plList through
 * CommentExpandAdapter. Every request is sent through NetUtil and carries the id as "zx_id",
 * except deletion, which sends only "zxpl_id". After a successful comment or deletion the comment
 * list is fetched again, and after a successful like the whole detail is fetched again. Counts
 * therefore come from the server, not from local edits. parent_id carries the reply target from a
 * group click to the next send.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.newsinfo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsDetBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.NewsDetTalkBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.CommentExpandAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.HtmlUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 资讯详情：正文、评论列表、发表评论与回复、点赞、分享、删除自己的评论
 */
public class NewsDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private String newsId;
    /**
     * NewsSearchActivity sets this only when the item has a cover picture, so it can be null when
     * sharing.
     */
    private String iconUrl;
    private TextView tv_bt, tv_sj, tv_dz;
    private WebView webView;
    private EditText et_pl;
    private ExpandableListView lv_pl;
    /**
     * getNewsTalk clears and refills this list in place and then calls notifyDataSetChanged. The
     * group-click and delete listeners use positions as indexes into it.
     */
    private List<NewsDetTalkBean.ReturnDataBean.PlxxBean> plList = new ArrayList<>();
    private CommentExpandAdapter adapter;
    /**
     * Set only after a successful detail response; showShare returns early while it is still null.
     */
    private NewsDetBean.ReturnDataBean.ZxxqBean zxxq;
    //回复的评论 id，为空时发表评论
    private String parent_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        newsId = getIntent().getStringExtra("newsId");
        iconUrl = getIntent().getStringExtra("iconUrl");
        ((TextView) findViewById(R.id.tv_title)).setText("zcfg".equals(getIntent().getStringExtra("where")) ? "政策法规" : "资讯详情");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_news_share).setOnClickListener(this);
        findViewById(R.id.tv_news_send).setOnClickListener(this);
        tv_dz = (TextView) findViewById(R.id.tv_news_dz);
        tv_dz.setOnClickListener(this);
        et_pl = (EditText) findViewById(R.id.et_news_pl);

        // The article views live in a separately inflated header added to the comment list, so the
        // body scrolls together with the comments.
        View head = LayoutInflater.from(mContext).inflate(R.layout.head_news_detail, null);
        tv_bt = (TextView) head.findViewById(R.id.tv_news_bt);
        tv_sj = (TextView) head.findViewById(R.id.tv_news_sj);
        webView = (WebView) head.findViewById(R.id.webview_news);
        lv_pl = (ExpandableListView) findViewById(R.id.lv_news_pl);
        lv_pl.addHeaderView(head);
        adapter = new CommentExpandAdapter(mContext, plList);
        adapter.setOnItemDeleteClickListener(new CommentExpandAdapter.onItemDeleteListener() {
            @Override
            public void onDeleteClick(int pos) {
                // pos goes straight to plList.get, so the adapter's positions must match plList
                // indexes.
                deleteComment(plList.get(pos).getZxpl_id());
            }
        });
        lv_pl.setAdapter(adapter);
        //点击评论进行回复
        lv_pl.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Makes the next send a reply: the clicked comment's id goes into parent_id and
                // its sjh into the hint. Returning true consumes the click, so tapping a group
                // does not collapse it.
                parent_id = plList.get(groupPosition).getZxpl_id();
                et_pl.setHint("回复 " + plList.get(groupPosition).getSjh() + "：");
                et_pl.requestFocus();
                return true;
            }
        });
        // Both loads start together and fill separate parts of the screen, so their replies may
        // arrive in either order.
        getNewsDet();
        getNewsTalk();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_news_share:
                showShare();
                break;
            case R.id.tv_news_send:
                if (!MyConstants.isLogin) {
                    DialogUtils.logDialog(this);
                } else if (TextUtils.isEmpty(et_pl.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入评论内容");
                } else {
                    doReplay(et_pl.getText().toString().trim());
                }
                break;
            case R.id.tv_news_dz:
                if (!MyConstants.isLogin) {
                    DialogUtils.logDialog(this);
                } else {
                    toPraise();
                }
                break;
        }
    }

    /**
     * Builds a request to BASE_IP plus the given path, carrying this article's id as "zx_id".
     * Every request except deleteComment starts from it.
     */
    private RequestParams newsParams(String url) {
        RequestParams params = new RequestParams(URLConfig.BASE_IP + url);
        params.addBodyParameter("zx_id", newsId);
        return params;
    }

    //资讯详情
    private void getNewsDet() {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                NewsDetBean bean = new Gson().fromJson(jsonObject.toString(), NewsDetBean.class);
                if (!"1".equals(bean.getReturnData().getExecuteResult())) {
                    return;
                }
                zxxq = bean.getReturnData().getZxxq();
                tv_bt.setText(zxxq.getBt());
                // The source part is blank when sjly is null, leaving the time followed by two
                // spaces.
                tv_sj.setText(zxxq.getFbsj() + "  " + (zxxq.getSjly() == null ? "" : zxxq.getSjly()));
                // sfdz "1" shows 已赞 and anything else shows 赞. For example, sfdz "1" with dzs 12
                // gives "已赞 12".
                tv_dz.setText(("1".equals(zxxq.getSfdz()) ? "已赞 " : "赞 ") + zxxq.getDzs());
                // The body passes through HtmlUtils.getHtmlData and is loaded with BASE_IP as its
                // base URL, so relative links and images resolve against that server.
                webView.loadDataWithBaseURL(URLConfig.BASE_IP, HtmlUtils.getHtmlData(zxxq.getZxnr()), "text/html", "utf-8", null);
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        nu.sendGet(handler, newsParams(URLConfig.GETNEWSLISTDET), mContext);
    }

    //评论列表
    private void getNewsTalk() {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                NewsDetTalkBean bean = new Gson().fromJson(jsonObject.toString(), NewsDetTalkBean.class);
                // The list is cleared before the result is checked, so a failed or empty reply
                // shows no comments rather than the previous ones.
                plList.clear();
                if ("1".equals(bean.getReturnData().getExecuteResult()) && bean.getReturnData().getPlxx() != null) {
                    plList.addAll(bean.getReturnData().getPlxx());
                }
                adapter.notifyDataSetChanged();
                // Each group is expanded after a refresh so replies show without a tap; with no
                // comments the loop does nothing.
                for (int i = 0; i < plList.size(); i++) {
                    lv_pl.expandGroup(i);
                }
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        RequestParams params = newsParams(URLConfig.GETNEWSLISTDETTALK);
        // Only the first page of up to 100 comments is requested; this screen has no paging.
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        nu.sendGet(handler, params, mContext);
    }

    //发表评论或回复评论
    private void doReplay(String plnr) {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                // Only after success are the field, hint and parent_id reset, so the next send is
                // a new top-level comment, and then the list reloads. After a failure parent_id
                // stays set, so a retry is still a reply.
                if ("1".equals(jsonObject.optJSONObject("returnData").optString("executeResult"))) {
                    ToastUtils.showToast(mContext, "评论成功");
                    et_pl.setText("");
                    et_pl.setHint("写评论...");
                    parent_id = "";
                    getNewsTalk();
                }
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        RequestParams params = newsParams(URLConfig.DOREPLAY);
        params.addBodyParameter("plnr", plnr);
        // An empty parent_id posts a top-level comment. An id set by a group click posts a reply
        // to that comment.
        params.addBodyParameter("parent_id", parent_id);
        nu.sendPost(handler, params, mContext);
    }

    //点赞，再点一次取消
    private void toPraise() {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                if ("1".equals(jsonObject.optJSONObject("returnData").optString("executeResult"))) {
                    // Nothing is changed locally. getNewsDet reloads the whole detail, WebView
                    // body included, to show the new like state and count.
                    getNewsDet();
                }
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        nu.sendPost(handler, newsParams(URLConfig.TOPRAISE), mContext);
    }

    //删除自己的评论
    private void deleteComment(String zxpl_id) {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                if ("1".equals(jsonObject.optJSONObject("returnData").optString("executeResult"))) {
                    ToastUtils.showToast(mContext, "删除成功");
                    getNewsTalk();
                }
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        // Unlike the other requests, this one sends no zx_id, only the comment's own id.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + URLConfig.DELETECOMMENT);
        params.addBodyParameter("zxpl_id", zxpl_id);
        nu.sendPost(handler, params, mContext);
    }

    //分享：记录分享次数后打开分享面板
    private void showShare() {
        // Sharing needs the loaded title, so taps before getNewsDet succeeds do nothing.
        if (zxxq == null) {
            return;
        }
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        // The share-count request's success handler does nothing, and the panel below is opened
        // right after sending rather than from that handler.
        nu.sendPost(handler, newsParams(URLConfig.SHARE), mContext);

        // Reports privacy-policy consent to MobSDK as granted before OnekeyShare is used.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // For whichever platform the user picks, the title is used as both title and text, and
        // iconUrl, which may be null, as the image.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle(zxxq.getBt());
                paramsToShare.setText(zxxq.getBt());
                paramsToShare.setImageUrl(iconUrl);
            }
        });
        oks.show(this);
    }
}
