/*
 * Shows one job fair: name, time and address come straight from Intent extras, and its exhibitor
 * list is fetched once into a RecyclerView. onCreate reads the "id" extra into zph_id, builds
 * DetailsAdapter over mList, wires clicks on each row as it attaches, then calls getNetData. The
 * Handler refills mList with clear and addAll, keeping it the same object that was passed to the
 * adapter, and then notifies the adapter. Tapping a row's logo or name opens
 * CompanyDetailsActivity with that row's dwxx_id and this zph_id.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.ZphDetails;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.DetailsAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 现场招聘会详情：名称、时间、地点，参会单位列表（展开可看单位在本场的职位）
 */
public class ZPHdetailsActivity extends BaseAppCompatActivity {
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * One list object for the activity's whole life: the adapter receives this reference and
     * getNetData refills it in place, so it must not be reassigned.
     */
    private List<ZphDetails.ReturnDataBean.DwxxsBean> mList = new ArrayList<>();
    private DetailsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set from the "id" extra, then sent as the zph_id request parameter, given to the adapter and
     * forwarded as rchd_id when a company is opened.
     */
    private String zph_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zphdetails);
        // Read before the adapter and the request are built, since both use zph_id; a missing
        // extra leaves it null.
        zph_id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_zph_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_zph_time)).setText(getIntent().getStringExtra("time"));
        ((TextView) findViewById(R.id.tv_zph_address)).setText(getIntent().getStringExtra("address"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_zph_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DetailsAdapter(mList, mContext, zph_id);
        recyclerView.setAdapter(adapter);
        //点击单位图标或名称进入单位详情（带现场招聘标签页）
        final View.OnClickListener toCompany = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view's tag holds its row root, set when the row attached, which lets
                // the RecyclerView map the tap back to an adapter position.
                int position = recyclerView.getChildAdapterPosition((View) v.getTag());
                // getChildAdapterPosition gives -1 for a row that is being removed or not yet
                // bound; such taps are ignored instead of indexing mList with -1.
                if (position < 0) {
                    return;
                }
                Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                intent.putExtra("dwxx_id", mList.get(position).getDwxx_id());
                // Fixed values sent on every tap: an empty zplx, this fair's id as rchd_id and
                // JUMP_NUM 3; CompanyDetailsActivity decides what they select.
                intent.putExtra("zplx", "");
                intent.putExtra("rchd_id", zph_id);
                intent.putExtra("JUMP_NUM", 3);
                startActivity(intent);
            }
        };
        // Listeners are set each time a row view attaches rather than once per position, so a
        // recycled view still resolves its current row, because the position is looked up at click
        // time.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Both details_logo and details_name need to exist in every row layout, otherwise
                // findViewById returns null here and this throws.
                view.findViewById(R.id.details_logo).setTag(view);
                view.findViewById(R.id.details_logo).setOnClickListener(toCompany);
                view.findViewById(R.id.details_name).setTag(view);
                view.findViewById(R.id.details_name).setOnClickListener(toCompany);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        getNetData();
    }

    //查询本场招聘会的参会单位
    private void getNetData() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "zph/zph/zphdwlbCx");
        params.addBodyParameter("pageNum", "1");
        // Only page 1 with size 100 is ever requested; rows beyond that first page are never
        // fetched.
        params.addBodyParameter("pageSize", "100");
        params.addBodyParameter("zph_id", zph_id);
        // The no-argument Handler binds to the looper of the calling thread, the main thread here
        // via onCreate, so handleMessage can touch views directly.
        nu.sendGet(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Precondition: NetUtil puts a JSONObject in msg.obj; a null value would throw on
                // the next line.
                JSONObject js = (JSONObject) msg.obj;
                // optString gives "" for a missing state key, so that case falls to the network
                // error toast; the match with "success" ignores case.
                if (js.optString("state").equalsIgnoreCase("success")) {
                    JSONObject returnData = js.optJSONObject("returnData");
                    // All three checks must pass: returnData present, executeResult exactly "1"
                    // and a dwxxs array present; otherwise the toast shows and the old list stays
                    // as it was.
                    if (returnData != null && "1".equals(returnData.optString("executeResult"))
                            && returnData.optJSONArray("dwxxs") != null) {
                        // Clearing before addAll replaces the rows rather than appending, so a
                        // repeat response does not duplicate units.
                        mList.clear();
                        // The TypeToken keeps the List element type that erasure would otherwise
                        // lose, so Gson builds real DwxxsBean objects from the dwxxs array.
                        mList.addAll(new Gson().<List<ZphDetails.ReturnDataBean.DwxxsBean>>fromJson(returnData.optJSONArray("dwxxs").toString(),
                                new TypeToken<List<ZphDetails.ReturnDataBean.DwxxsBean>>() {
                                }.getType()));
                        adapter.notifyDataSetChanged();
                    } else {
                        // Also shown when executeResult is not "1", so to the user a server-side
                        // failure looks the same as a fair with no units.
                        Toast.makeText(mContext, "暂无参会单位", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }, params, mContext);
    }
}
