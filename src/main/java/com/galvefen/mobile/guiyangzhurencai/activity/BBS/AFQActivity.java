/*
 * Shows one board message with its replies, loaded ten at a time by the ly_id passed in the
 * Intent, and lets the user post a reply. onCreate sets up the title bar and calls getData. The
 * first successful response builds the adapter, the pull-down listener and the reply button in
 * initView. Each later pull-down asks for the next page and puts its replies ahead of those
 * already held. Sending from the bottom-sheet dialog calls doReplay, which on success resets
 * pageNum, isDown, isFirst and mList and reloads page 1.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.BBS;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.BBS.BBSAFQBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.bbs.BBSAfqAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Description:
 * 留言详情
 */
public class AFQActivity extends BaseAppCompatActivity {

    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * ly_id identifies the message in both requests; ly_bt is its title, shown in the top bar,
     * where it must not be null.
     */
    private String ly_id,ly_bt;

    //头部
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private FrameLayout fl_hd;

    //内容
    private ListView listview_bbs_afq;
    private BBSAFQBean bbsafqBean;
    //下拉刷新
    private SmartRefreshLayout sr;
    /**
     * Page last requested; starts at 1, grows by one per pull-down and goes back to 1 after a
     * successful reply.
     */
    private int pageNum = 1;
    //下拉刷新图头
    private ClassicsHeader header;
    /**
     * Decides in getData whether a response builds the views or merges into the existing adapter;
     * doReplay clears it so the reload after a reply takes the merge path.
     */
    private boolean isFirst;  //判断是否第一次进来
    private boolean isDown;  //是否已加载到最后一页
    /**
     * Replies held so far; getData replaces this reference with the parsed list on each successful
     * response.
     */
    private List<BBSAFQBean.ReturnDataBean.LybhflbBean> mList = new CopyOnWriteArrayList<>();

    //adapter
    private BBSAfqAdapter mAdapter;

    //回复

    private Button bt_afq_huifu;

    /**
     * Initial text of the reply box and one input to the send button's style; the send click
     * resets it to empty.
     */
    String strComment = "";
    int detailLength;
    /**
     * Replaced by a new sheet each time showCommentDialog runs; the send click dismisses the
     * current one.
     */
    private BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afq);
        ly_id = getIntent().getStringExtra("ly_id");
        ly_bt = getIntent().getStringExtra("ly_bt");
        initTopBar();
        // Must be set before getData so the first response goes through initView, which creates
        // the views that later responses rely on.
        isFirst = true;
        getData();
    }

    /**
     * Posts the reply text for ly_id. When state is success and executeResult is "1", paging is
     * reset and page 1 is fetched with isFirst false, so the response reaches the existing
     * adapter. Any other executeResult shows the server's message. Any other state is ignored.
     */
    private void doReplay(String strComment) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/lyb/lybhfBc");
        params.addBodyParameter("ly_id",ly_id);   //留言ID
        params.addBodyParameter("lyhfnr",strComment);   //回复内容
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //请求返回
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        Boolean reusult = returnData.getString("executeResult").equalsIgnoreCase("1");
                        if (reusult) {
                            isFirst=false;
                            mList.clear();
                            pageNum=1;
                            isDown=false;
                            // mList was just cleared, so the merge step in getData's handler adds
                            // no older replies to page 1.
                            getData();
                        }else {
                            ToastUtils.showToast(mContext,returnData.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        nu.sendPost(handler, params,mContext);
    }

    /**
     * Requests one page of ten replies for ly_id at pageNum. The handler stops the refresh
     * animation and updates isDown. It then parses the whole JSON into BBSAFQBean with Gson and
     * either builds the views on the first load or merges the page into the adapter.
     */
    private void getData() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/lyb/lybxqCx");
        params.addBodyParameter("ly_id",ly_id);   //留言id
        params.addBodyParameter("pageSize","10");   //每页行数
        params.addBodyParameter("pageNum",pageNum+"");   //页码

        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // sr is only assigned in initView, so it is still null when the first response
                // arrives.
                if (sr != null) {
                    sr.finishRefresh();  //设置为完成加载、刷新
                }

                //请求返回
                JSONObject json = (JSONObject) msg.obj;
                // Marks the last page when the server's pageCount is at most the page just asked for
                // (0 for a message with no replies yet). With pageCount "3", the response to page 3
                // sets isDown and later pulls stop asking. A pageCount that is not an integer throws
                // NumberFormatException here.
                if (!TextUtils.isEmpty(json.optString("pageCount"))
                        && Integer.parseInt(json.optString("pageCount")) <=  pageNum) {
                    isDown=true;
                }
                Log.i("===success_result", json.toString());
                // Responses whose state is not success are dropped after the last-page check,
                // leaving the list unchanged.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        Boolean reusult = returnData.getString("executeResult").equalsIgnoreCase("1");
                       if (reusult){
                          Gson gson = new Gson();
                           bbsafqBean = gson.fromJson(json.toString(),BBSAFQBean.class);
                           List<BBSAFQBean.ReturnDataBean.LybhflbBean> mlist2 = new CopyOnWriteArrayList<>();
                           // The empty list created above is discarded; mlist2 now refers to the
                           // list inside the parsed bean.
                           mlist2 = bbsafqBean.getReturnData().getLybhflb();

                           //判断是第一次进来还是下拉刷新
                           if (isFirst){
                               mList = mlist2;


                               initView();
                               isFirst = false;

                           }else {
                               // The newly loaded page goes first and the replies already held
                               // follow it, so after pages 1 and 2 the order is page 2, then page
                               // 1.
                               mlist2.addAll(mList);
                               mList = mlist2;
                               mAdapter.changeList(bbsafqBean.getReturnData().getLybhflb(),isDown);
                           }
                           listview_bbs_afq.setSelection(listview_bbs_afq.getBottom());
                       }else {
                           // An executeResult other than "1" keeps the current list and only shows
                           // a toast.
                           ToastUtils.showToast(mContext,"暂无数据");
                       }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        nu.sendGet(handler, params,mContext);
    }

    /**
     * Reads ly_bt from the Intent; without that extra the length check below throws
     * NullPointerException.
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AFQActivity.this.finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setVisibility(View.GONE);
        //判断标题的字数，过长省略号隐藏
        if (ly_bt.length()>10) {
            tv_title.setText(ly_bt.substring(0, 9)+"…");
        }else {
            tv_title.setText(ly_bt);
        }

        //右上角更多按钮
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(AFQActivity.this,iv_more);
            }
        });

        //红点
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The red badge over the more button shows MyString.getXXTS() unless that value is empty
        // or "0".
        if (TextUtils.isEmpty(MyString.getXXTS()) ||MyString.getXXTS().equalsIgnoreCase("0")){
            fl_hd.setVisibility(View.GONE);
        }  else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }

    }

    /**
     * Runs once, from the first successful response. Builds the adapter from fields of the parsed
     * lybxq section (two of them concatenated) plus the replies in mList, then wires the pull-down
     * and the reply button.
     */
    private void initView() {
        listview_bbs_afq = (ListView) findViewById(R.id.listview_bbs_afq);
        BBSAFQBean.ReturnDataBean.LybxqBean lybxqBean = bbsafqBean.getReturnData().getLybxq();
        mAdapter = new BBSAfqAdapter(mList,mContext,lybxqBean.getGrsctxlj()+lybxqBean.getGrtxfwdmc(),lybxqBean.getLysj(),lybxqBean.getLybt(),lybxqBean.getLynr(),lybxqBean.getLylxmc(),isDown);
        listview_bbs_afq.setAdapter(mAdapter);

        sr = (SmartRefreshLayout) findViewById(R.id.refreshLayout_afqbbs);
        header = (ClassicsHeader) findViewById(R.id.header);
        //下拉图标的文字设置
        ClassicsHeader.REFRESH_HEADER_PULLDOWN="下拉加载更多";
        ClassicsHeader.REFRESH_HEADER_RELEASE="释放立即加载";
        ClassicsHeader.REFRESH_HEADER_REFRESHING="正在加载...";
        ClassicsHeader.REFRESH_HEADER_FINISH="加载完成";
        //下拉刷新
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                    // Pull-down here fetches the next page rather than reloading. Once isDown is
                    // set, it only stops the animation and shows a toast.
                    if (isDown) {
                        sr.finishRefresh();  //设置为完成
                        ToastUtils.showToast(mContext,"没有更多数据了");
                    }else {
                        //加载数据
                        pageNum++;
                        getData();
                    }
            }
        });



        // The reply button is wired only in initView, so no reply can be sent before the first
        // page loads.
        bt_afq_huifu = (Button) findViewById(R.id.bt_afq_huifu);
        bt_afq_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });

    }


    /**
     * 回复留言 dialog
     */
    private void showCommentDialog() {
        // Each call inflates a fresh layout, so the text box starts from strComment rather than
        // from text typed in an earlier dialog.
        dialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.id_editor_detail);
        final TextView bt_comment = (TextView) commentView.findViewById(R.id.dialog_comment_send);
        final TextView idEditorDetailFontCount = (TextView) commentView.findViewById(R.id.id_editor_detail_font_count);
        commentText.setText(strComment);
        detailLength=commentText.length();
        idEditorDetailFontCount.setText(detailLength+"/100");
        // The counter is filled but kept hidden, and onTextChanged hides it again.
        idEditorDetailFontCount.setVisibility(View.GONE);
        commentText.setSelection(detailLength);

        if (strComment.length()>0){
            bt_comment.setBackground(getResources().getDrawable(R.drawable.corners_review_send_ok));
        } else {
            bt_comment.setBackground(getResources().getDrawable(R.drawable.corners_review_send));
        }
        dialog.setContentView(commentView);
        // The bottom-sheet container exists only after setContentView, so this must follow it. The
        // peek height is set to the layout's unconstrained measured height so the whole layout
        // shows when the sheet opens.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) commentView.getParent());
        commentView.measure(0,0);
        mDialogBehavior.setPeekHeight(commentView.getMeasuredHeight());
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft is cleared whether or not the text is blank. Blank or whitespace-only
                // text only shows a toast and keeps the dialog open.
                strComment = "";
                String strReplay = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(strReplay)) {
                    dialog.dismiss();
                    doReplay(strReplay);
                } else {
                    Toast.makeText(AFQActivity.this, "不能回复空白留言", Toast.LENGTH_SHORT).show();

                }

            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                idEditorDetailFontCount.setVisibility(View.GONE);
                // && binds before ||, so the active style is used when the current text is
                // non-empty or strComment is non-empty.
                if (!TextUtils.isEmpty(s)&&s.length()>0||!TextUtils.isEmpty(strComment)){
                    bt_comment.setBackground(getResources().getDrawable(R.drawable.corners_review_send_ok));
                }else {
                    bt_comment.setBackground(getResources().getDrawable(R.drawable.corners_review_send));}
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dialog.show();
    }





}
