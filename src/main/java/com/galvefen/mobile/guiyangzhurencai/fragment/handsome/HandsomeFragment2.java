/*
 * Shows the units taking part in an activity as a paged, searchable list. onCreateView binds the
 * views, installs the refresh and load-more listeners, builds the adapter over mList, then
 * requests page 1. requestHttp sends rchd_id, hdlx, a page size of 10, pageNum and the keyword
 * dwmc. Its handler parses HandsomeDWBean, appends the rows, marks the last page in isDown and
 * stops any spinner. The listeners and the search box change pageNum, isDown, isss and dwmc before
 * each request, and tapping a row opens CompanyDetails2Activity for that unit.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeDWBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetails2Activity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.Handsome2Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 活动参与单位列表
 */

public class HandsomeFragment2 extends Fragment {

  /**
   * Context of this instance; it is assigned in onCreate and used for the adapter, the toasts, the
   * Intent and the request.
   */
  private Context mContext;

  private String rchd_id;
  private String hdlx;
  private Handsome2Adapter adapter;
  @BindView(R.id.lv_handsome2)
  ListView listView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.et_ss)
  EditText et_ss;
  @BindView(R.id.iv_close)
  ImageView iv_close;
  private List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> mList;

  public HandsomeFragment2() {
    // Required empty public constructor
  }

  private void initView() {
    // The adapter shares this list instance, so clear/addAll followed by notifyDataSetChanged
    // updates what the ListView shows.
    mList = new CopyOnWriteArrayList<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean>();
    adapter = new Handsome2Adapter(mContext, mList);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, CompanyDetails2Activity.class);
        // position indexes mList directly; the unit id, zplx and the activity id go to the details
        // screen.
        intent.putExtra("dwxx_id", mList.get(position).getDwxx_id());
        intent.putExtra("zplx", mList.get(position).getZplx());
        intent.putExtra("rchd_id", rchd_id);
        startActivity(intent);
      }
    });
    et_ss.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter starts a new search from page 1 with the trimmed text. isss makes the reply show
        // "暂无数据" when nothing matches, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          String dwmcs = et_ss.getText().toString();
          dwmc = dwmcs.trim();
          isss = true;
          pageNum = 1;
          isDown = false;
          requestHttp(true);
          return true;
        }
        return false;
      }
    });
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only the text is cleared; dwmc keeps the last submitted keyword, so refresh and
        // load-more still filter by it until Enter is pressed again.
        et_ss.setText("");
      }
    });
  }

  public static HandsomeFragment2 newInstance(String rchd_id, String hdlx) {
    HandsomeFragment2 fragment = new HandsomeFragment2();
    fragment.rchd_id = rchd_id;
    fragment.hdlx = hdlx;
    Bundle args = new Bundle();
    args.putString("rchd_id", rchd_id);
    args.putString("hdlx", hdlx);
    fragment.setArguments(args);
    return fragment;
  }

  private NetUtil nu = NetUtil.getNetUtil();
  /**
   * True only from a search submit until its reply is handled.
   */
  private boolean isss = false;
  /**
   * Null until the first search; it is sent as the "dwmc" body parameter.
   */
  private String dwmc;

  private void reFreshAndLoadMore() {
    // These listeners are installed before initView, but they only touch mList when fired, by
    // which time initView has created it.
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        isDown = false;
        pageNum = 1;
        mList.clear();
        requestHttp(true);
      }
    });
    smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // Once isDown is set, load-more sends no request; it only stops the spinner and toasts.
        if (isDown) {
          smartRefreshLayout.finishLoadmore();
          ToastUtils.showShort("没有更多数据了");
        } else {
          pageNum++;
          requestHttp(false);
        }
      }
    });
  }

  /**
   * pageNum is 1-based and grows by one per load-more. isDown becomes true once the last page has
   * been received.
   */
  public int pageNum = 1;
  public boolean isDown = false;

  private void requestHttp(boolean isRefresh) {
    // On refresh the old rows are removed at once; the handler clears the list again on success
    // before adding the new rows.
    if (isRefresh) {
      mList.clear();
      adapter.notifyDataSetChanged();
    }
    RequestParams params = new RequestParams(URLConfig.BASE_URL + "rcfw/rchd/rchdwlbCx");
    params.addBodyParameter("rchd_id", rchd_id);
    params.addBodyParameter("hdlx", hdlx);
    params.addBodyParameter("pageSize", "10");
    params.addBodyParameter("pageNum", pageNum + "");
    params.addBodyParameter("dwmc", dwmc);
    Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        JSONObject result = (JSONObject) msg.obj;
        Log.i("success_result", result.toString());
        if (result.optString("state").equalsIgnoreCase("success")) {
          if (result.optString("returnCode").equalsIgnoreCase("1")) {
            Gson gson = new Gson();
            HandsomeDWBean bean = gson.fromJson(result.toString(), HandsomeDWBean.class);
            // Last-page check assuming 10 rows per page: startNum 20 and pageCount 3 give 20/10+1
            // = 3, so isDown is set. A zero pageCount or rowsCount never sets it.
            if (bean.getPageCount() != 0 && bean.getRowsCount() != 0 && bean.getStartNum() / 10 + 1 == bean.getPageCount()) {
              isDown = true;
            }
            if (isRefresh) {
              mList.clear();
            }
            mList.addAll(bean.getReturnData().getChdwlbCx());
            if (isss) {
              if (mList.size() <= 0) {
                com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext, "暂无数据");
              }
              isss = false;
            }
            adapter.notifyDataSetChanged();
          }
        }
        // Runs whatever the reply, so the refresh or load-more spinner stops on failure too.
        if (smartRefreshLayout.isRefreshing()) {
          smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.isLoading()) {
          smartRefreshLayout.finishLoadmore();
        }
      }
    };
    nu.sendGet(handler, params, mContext);
  }

  /**
   * Shows "暂无数据" when the list is empty; mList exists only after onCreateView has run initView.
   */
  public void emptyMa(){
    if (mList.size() <= 0) {
      com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext, "暂无数据");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = getContext();
    if (getArguments() != null) {
      // Restores the ids on a recreated instance, where the fields set by newInstance are lost.
      rchd_id = getArguments().getString("rchd_id");
      hdlx = getArguments().getString("hdlx");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_handsome2, container, false);
    ButterKnife.bind(this, view);
    reFreshAndLoadMore();
    initView();
    // Comes last, because it uses mList and adapter from initView and the refresh layout bound
    // above.
    requestHttp(true);
    return view;
  }

}
