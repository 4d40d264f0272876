/*
 * Shows a paged, searchable list of rows fetched from the xyzphdwlbCx endpoint, and opens
 * CompanyDetails2Activity for a tapped row. onCreateView binds the views, wires refresh and
 * load-more, builds the adapter over mList, then requests page 1. Each request posts rchd_id,
 * hdlx, pageNum, a page size of 10 and the dwmc search text. The response Handler parses the JSON
 * with Gson, fills mList, sets isDown once the last page arrives, and stops any running refresh or
 * load-more animation. The refresh, load-more and Enter-key paths share pageNum, isDown and isss,
 * and reset or advance them before calling requestHttp.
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
 * 校园招聘页面 单位列表
 */

public class SchoolHandsomeFragment2 extends Fragment {

  @BindView(R.id.et_ss)
  EditText et_ss;
  @BindView(R.id.iv_close)
  ImageView iv_close;
  @BindView(R.id.lv_handsome2)
  ListView listView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  /**
   * rchd_id and hdlx are restored from the arguments in onCreate; dwmc is only set by the Enter
   * key, so before any search it is sent as it stands.
   */
  private String rchd_id, hdlx, dwmc;
  /**
   * One list instance is handed to the adapter and indexed by position in the click listener, so
   * it is only changed in place (clear and addAll) and never replaced.
   */
  private List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> mList;
  private Context mContext;
  private Handsome2Adapter adapter;
  private NetUtil nu = NetUtil.getNetUtil();
  /**
   * Set by an Enter-key search so that the next successful response shows the no-data toast if the
   * list is still empty, then cleared.
   */
  private boolean isss = false;
  /**
   * A 1-based page index: refresh and search reset it to 1, and load-more increments it before
   * sending.
   */
  public int pageNum = 1;
  /**
   * True once the last page has loaded; load-more then only ends its animation and toasts instead
   * of requesting.
   */
  public boolean isDown = false;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_handsome2, container, false);
    ButterKnife.bind(this, view);
    // The listeners registered here touch mList, which initView creates; they only fire on user
    // gestures, after initView has run.
    reFreshAndLoadMore();
    initView();//初始化组件
    // requestHttp calls adapter.notifyDataSetChanged, so it must run after initView has created
    // the adapter.
    requestHttp(true);
    return view;
  }

  private void initView() {
    mList = new CopyOnWriteArrayList<>();
    adapter = new Handsome2Adapter(mContext, mList);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, CompanyDetails2Activity.class);
        // position indexes mList directly, which matches the adapter's rows as long as the
        // ListView has no header views.
        intent.putExtra("dwxx_id", mList.get(position).getDwxx_id());
        intent.putExtra("zplx", mList.get(position).getZplx());
        intent.putExtra("rchd_id", rchd_id);
        startActivity(intent);
      }
    });

    et_ss.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          //回车键的处理事件
          String s = et_ss.getText().toString();
          // Stored in the field so that later refresh and load-more pages keep sending the same
          // filter.
          dwmc = s.trim();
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
      public void onClick(View v) {
        // Clearing the text neither resets dwmc nor reloads, so the old filter stays in effect
        // until Enter is pressed again.
        et_ss.setText("");
      }
    });
  }

  /**
   * rchd_id and hdlx are kept in the arguments and are sent with every request.
   */
  public static SchoolHandsomeFragment2 newInstance(String rchd_id, String hdlx) {
    // The fields are set directly and also saved in the arguments, so onCreate can restore them
    // when the system recreates the fragment.
    SchoolHandsomeFragment2 homeFragment = new SchoolHandsomeFragment2();
    homeFragment.rchd_id = rchd_id;
    homeFragment.hdlx = hdlx;
    Bundle args = new Bundle();
    args.putString("rchd_id", rchd_id);
    args.putString("hdlx", hdlx);
    homeFragment.setArguments(args);
    return homeFragment;
  }

  private void reFreshAndLoadMore() {
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(final RefreshLayout refreshLayout) {
        isDown = false;
        pageNum = 1;
        mList.clear();
        requestHttp(true);

      }
    });
    smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        // After the last page, a further load-more gesture must still be finished, or its
        // animation keeps spinning.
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

  private void requestHttp(final boolean isRefresh) {
    // Clearing at once empties the list on screen while the request is in flight.
    if (isRefresh) {
      mList.clear();
      adapter.notifyDataSetChanged();
    }
    RequestParams params = new RequestParams(URLConfig.BASE_URL + "xyzph/xyzph/xyzphdwlbCx");
    params.addBodyParameter("rchd_id", rchd_id);
    params.addBodyParameter("hdlx", hdlx);
    params.addBodyParameter("pageSize", 10 + "");
    params.addBodyParameter("pageNum", pageNum + "");
    params.addBodyParameter("dwmc", dwmc);
    // The Handler expects msg.obj to be a JSONObject, because the cast below would otherwise fail.
    Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        JSONObject result = (JSONObject) msg.obj;
        Log.i("success_result", result.toString());
        // Only state "success" with returnCode "1" changes the list; any other response just stops
        // the animations further down.
        if (result.optString("state").equalsIgnoreCase("success")) {
          if (result.optString("returnCode").equalsIgnoreCase("1")) {
            HandsomeDWBean bean = new Gson().fromJson(result.toString(), HandsomeDWBean.class);
            if (bean.getPageCount() != 0 && bean.getRowsCount() != 0) {
              // startNum is the offset of the first row on this page, so with 10 rows per page
              // startNum 20 gives page 20/10+1 = 3, and if pageCount is 3 further load-more is
              // blocked.
              if (bean.getStartNum() / 10 + 1 == bean.getPageCount()) {
                isDown = true;
              }
            }
            // Clearing again drops any rows appended by a response that arrived between this
            // request and its reply.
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
        // The animations are stopped on every response, whether or not the list changed.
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
   * Shows the no-data toast when nothing is loaded; it is public and is not called within this
   * class.
   */
  public void emptyMa() {
    if (mList.size() <= 0) {
      com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext, "暂无数据");
    }

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This field holds the context of this instance.
    mContext = getContext();
    // Refills the fields from the arguments, since a recreated fragment goes through the empty
    // constructor and not newInstance.
    if (getArguments() != null) {
      rchd_id = getArguments().getString("rchd_id");
      hdlx = getArguments().getString("hdlx");
    }

  }

}
