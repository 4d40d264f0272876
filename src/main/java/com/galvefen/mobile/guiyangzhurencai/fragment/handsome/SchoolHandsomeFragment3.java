/*
 * Shows a paged, searchable list of rows from the xyzphzwCx endpoint, and opens
 * PositionDetailsActivity with the tapped row's dwzw_id. onCreateView binds views, creates the
 * adapter over mList in initView, wires refresh and load-more, then loads page 1 with an empty
 * search. Each request posts rchd_id, pageNum, a page size of 10 and the zwmc text. An
 * OnResultListener callback stops the animation, then either toasts the failure, shows the
 * DialogUtils.logDialog dialog for returnCode -2 or -4, or appends the parsed rows. The search
 * text is read from the EditText on every request rather than stored, while pageNum, isDown and
 * isss are shared between the paths.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeZWBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.Handsome3Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 校园招聘页面 职位列表
 */

public class SchoolHandsomeFragment3 extends Fragment {

  @BindView(R.id.et_ss)
  EditText et_ss;
  @BindView(R.id.iv_close)
  ImageView iv_close;
  @BindView(R.id.lv_handsome2)
  ListView listView;

  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  private String rchd_id;
  private List<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> mList;
  private Context mContext;
  private Handsome3Adapter adapter;
  /**
   * Set by an Enter-key search so that the next returnCode "1" response shows the no-data toast if
   * the list is empty, then cleared.
   */
  private boolean isss = false;
  private NetUtil nu = NetUtil.getNetUtil();
  /**
   * A 1-based page index: search and refresh reset it to 1, and load-more increments it before
   * sending.
   */
  public int pageNum = 1;
  /**
   * True once the last page has loaded; load-more then only ends its animation and toasts.
   */
  public boolean isDown = false;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_handsome3, container, false);
    ButterKnife.bind(this, view);
    // initView must run before requestHttp, which clears mList and notifies the adapter before
    // sending.
    initView();//初始化组件
    reFreshAndLoadMore();
    requestHttp("", true);
    return view;
  }

  private void initView() {
    mList = new CopyOnWriteArrayList<>();
    adapter = new Handsome3Adapter(mContext, mList);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, PositionDetailsActivity.class);
        // position indexes mList directly, which holds only while the ListView has no header
        // views.
        intent.putExtra("dwzw_id", mList.get(position).getDwzw_id());
        startActivity(intent);
      }
    });

    et_ss.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        Log.e("***************", keyCode + "");
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          //回车键的处理事件
          String s = et_ss.getText().toString().trim();
          isss = true;
          pageNum = 1;
          isDown = false;
          requestHttp(s, true);
          return true;
        }
        return false;
      }
    });

    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Because refresh and load-more re-read the field, clearing it makes the next one send an
        // empty zwmc without pressing Enter.
        et_ss.setText("");
      }
    });

  }


  /**
   * rchd_id is kept in the arguments and is sent with every request.
   */
  public static SchoolHandsomeFragment3 newInstance(String rchd_id) {
    // The field is set directly and also saved in the arguments, so onCreate can restore it after
    // the system recreates the fragment.
    SchoolHandsomeFragment3 homeFragment = new SchoolHandsomeFragment3();
    homeFragment.rchd_id = rchd_id;
    Bundle args = new Bundle();
    args.putString("rchd_id", rchd_id);
    homeFragment.setArguments(args);
    return homeFragment;
  }

  private void reFreshAndLoadMore() {
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(final RefreshLayout refreshLayout) {
        isDown = false;
        pageNum = 1;
        // Both branches send the field's trimmed text, so an empty field yields an empty zwmc.
        if (TextUtils.isEmpty(et_ss.getText().toString().trim())) {
          requestHttp("", true);
        } else {
          requestHttp(et_ss.getText().toString().trim(), true);

        }

      }
    });
    smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        // After the last page, the load-more gesture still has to be finished, or its animation
        // keeps spinning.
        if (isDown) {
          smartRefreshLayout.finishLoadmore();
          ToastUtils.showShort("没有更多数据了");
        } else {
          // The page number is advanced before the request, so the request posts the next page.
          pageNum++;
          if (TextUtils.isEmpty(et_ss.getText().toString().trim())) {
            requestHttp("", false);
          } else {
            requestHttp(et_ss.getText().toString().trim(), false);

          }
        }

      }
    });
  }

  private void requestHttp(String zwmc, final boolean isRefresh) {
    RequestParams params = new RequestParams(URLConfig.BASE_URL + "xyzph/xyzph/xyzphzwCx");
    params.addBodyParameter("rchd_id", rchd_id);
    params.addBodyParameter("pageSize", 10 + "");
    params.addBodyParameter("pageNum", pageNum + "");
    params.addBodyParameter("zwmc", zwmc);
    // Clearing before sending empties the screen during a refresh; a load-more keeps the current
    // rows and appends.
    if (isRefresh) {
      mList.clear();
      adapter.notifyDataSetChanged();
    }
    nu.sendGet(params, new OnResultListener<String, String>() {
      @Override
      public void onResultCallback(int resultCode, String resultMsg, String resultData) {
        // The animation matching this request is stopped first, so it ends on failures and
        // unhandled return codes too.
        if (isRefresh) {
          smartRefreshLayout.finishRefresh();
        } else {
          smartRefreshLayout.finishLoadmore();
        }
        if (resultCode == OnResultListener.RESULT_FAILED) {
          // The failure toast is skipped when getContext() returns null, as it does once the
          // fragment is detached.
          if (getContext() != null) {
            Toast.makeText(getContext(), resultMsg, Toast.LENGTH_SHORT).show();
          }
        } else {
          try {
            JSONObject result = new JSONObject(resultData);
            // returnCode "-2" or "-4" shows the dialog from DialogUtils.logDialog and leaves the
            // list unchanged.
            if (result.optString("returnCode").equalsIgnoreCase("-2") || result.optString("returnCode").equalsIgnoreCase("-4")) {
              DialogUtils.logDialog(getContext(), MyBean.getManager());

            } else if (result.optString("returnCode").equalsIgnoreCase("1")) {
              HandsomeZWBean bean = new Gson().fromJson(result.toString(), HandsomeZWBean.class);
              if (bean.getPageCount() != 0 && bean.getRowsCount() != 0) {
                // With 10 rows per page, startNum 30 gives page 30/10+1 = 4; if pageCount is 4,
                // isDown blocks further load-more.
                if (bean.getStartNum() / 10 + 1 == bean.getPageCount()) {
                  isDown = true;
                }
              }

              // A second clear drops rows appended by any response that arrived while this refresh
              // was in flight.
              if (isRefresh) {
                mList.clear();
              }
              mList.addAll(bean.getReturnData().getRchdzwlb());
              if (isss) {
                if (mList.size() <= 0) {
                  com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext, "暂无数据");
                }
                isss = false;
              }

              adapter.notifyDataSetChanged();
            }
          } catch (JSONException e) {
            // A body that is not valid JSON lands here, and the parser's message is shown as a
            // long toast.
            e.printStackTrace();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
          }
        }
      }
    });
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
    // Refills rchd_id from the arguments, since a recreated fragment goes through the empty
    // constructor and not newInstance.
    if (getArguments() != null) {
      rchd_id = getArguments().getString("rchd_id");
    }

  }


}
