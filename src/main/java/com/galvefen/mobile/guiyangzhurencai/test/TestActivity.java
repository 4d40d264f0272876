/*
 * Drives a test screen with two WebViews through a chain of network calls. onCreate binds the
 * views and sends a login request. Login success requests an activity-detail record, and that
 * record's HTML introduction is rendered into both WebViews. A progress dialog covers the detail
 * request and is closed from the response's end callback. getNewsDet is a separate request path:
 * it checks the state and executeResult fields of a news-detail response, then loads the markup
 * held in the data field into the first WebView. A static main runs without Android, turning a
 * fixed HTML fragment into plain text with jsoup and printing it.
 */
package com.galvefen.mobile.guiyangzhurencai.test;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsDetBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDyhdInfoBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.HtmlUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.examples.HtmlToPlainText;
import org.xutils.http.RequestParams;

/**
 * Holds the two WebViews as shared state. The network callbacks write into them, so they must be
 * bound before any request is sent.
 */
public class TestActivity extends AppCompatActivity {
    /**
     * webView receives every page loaded by this class, while webView2 is only filled by the
     * activity-detail success callback, which also applies a smaller text zoom to it.
     */
    private WebView webView, webView2;

    /**
     * A fixed HTML fragment of headings and a trailing paragraph, with backslash-escaped quotes
     * inside its style attributes. getNewsDet passes it through HtmlUtils.getHtmlData before
     * loading it into webView.
     */
    private String data =
            "<h2 style=\\ \"white-space: normal; color: rgb(80, 80, 80); font-family: Verdana, Arial, " +
            "Helvetica, sans-serif; background-color: rgb(255, 255, 255); margin-left: -20.95pt;\\\"><strong>  ( " +
            "</strong><strong>品牌植入、合作、易货）13800000000（李老师）</strong></h2>\n" +
            "<h2 style=\\ \"white-space: normal; color: rgb(80, 80, 80); font-family: Verdana, Arial, Helvetica, " +
            "sans-serif; background-color: rgb(255, 255, 255); margin-left: 70.25pt;\\\"><strong>个人求职QQ咨询：1234567890" +
            "</strong></h2>\n" +
            "<h2 style=\\ \"white-space: normal; color: rgb(80, 80, 80); font-family: Verdana, Arial, Helvetica, " +
            "sans-serif; background-color: rgb(255, 255, 255); margin-left: 70.25pt;\\\"><strong>个人免费求职推荐工作简历请发至：" +
            "resume@hr.example;</strong></h2>\n" +
            "<h2 style=\\ \"white-space: normal; color: rgb(80, 80, 80); font-family: Verdana, Arial, Helvetica, sans-serif; " +
            "background-color: rgb(255, 255, 255);\\\"><strong>更多招聘会信息浏览：www.hr.example；</strong></h2>\n" +
            "<h2 style=\\ \"white-space: normal; color: rgb(80, 80, 80); font-family: Verdana, Arial, Helvetica, sans-serif; " +
            "background-color: rgb(255, 255, 255); margin-left: 70.25pt;\\\"><strong>公司招聘及个人求职信息免费发布：</strong></h2>\n" +
            "<h2 style=\\ \"white-space: normal; color: rgb(80, 80, 80); font-family: Verdana, Arial, Helvetica, sans-serif; " +
            "background-color: rgb(255, 255, 255); margin-left: 70.25pt;\\\"><strong>北京人力资源群号 一：10000 0001  " +
            "  </strong>二<strong>：</strong><strong>100000002</strong>     " +
            "<strong>三：100000003</strong></h2>\n<p style=\\ \"white-space: normal;\\\">" +
            "<strong><br/></strong>\n" +
            "</p>";
    /**
     * The lifecycle entry starts the whole request chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, or the findViewById calls in initView find nothing.
        setContentView(R.layout.activity_test);
        // Binding the views comes before netLogin because the response callbacks dereference
        // webView and webView2, which would still be null otherwise.
        initView();
        // Starts the chain: login, then on success the activity-detail request that fills both
        // WebViews.
        netLogin();
    }

    /**
     * Posts zx_id to the given path under URLConfig.BASE_IP and handles the reply in a Handler.
     * The reply is rendered only when state is "success" and executeResult is "1"; any other state
     * shows returnMsg in a toast.
     */
    private void getNewsDet(String url, String zxId) {

        // The request URL is the plain concatenation of BASE_IP and the path, so the path argument
        // is expected to begin with a slash, as the one in initData does.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + url);
        params.addBodyParameter("zx_id", zxId);

        // A Handler built with no arguments attaches to the looper of the creating thread, so
        // handleMessage runs on that thread and may touch the WebView when created from the UI
        // thread.
        Handler myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The cast assumes NetUtil places the parsed JSONObject in msg.obj; any other type
                // would throw ClassCastException here, outside the JSONException catch.
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("===success_newsDetail", jsonObject.toString());
                try {
                    // optString yields an empty string when state is absent, so a missing field
                    // falls to the else branch instead of throwing.
                    String state = jsonObject.optString("state");
                    // The comparison ignores case, so "SUCCESS" and "Success" are both accepted.
                    if (state.equalsIgnoreCase("success")) {
                        // getJSONObject and getString throw JSONException when returnData or
                        // executeResult is missing; the catch below logs it and nothing is
                        // rendered.
                        JSONObject returnData = jsonObject.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");
                        // Only the string "1" leads to rendering. Any other executeResult, such as
                        // "0", leaves the WebView untouched and shows no message.
                        if (executeResult.equalsIgnoreCase("1")) {
                            //解析
                            Gson gson = new Gson();
                            // The whole response is parsed again by Gson into NewsDetBean,
                            // independently of the org.json objects read above.
                            NewsDetBean newsDetBean = gson.fromJson(jsonObject.toString(), NewsDetBean.class);
                            newsDetBean.getReturnData().getZxxq().getZxnr();

                            // JavaScript is switched on before the load so that any scripts in the
                            // markup can run.
                            webView.getSettings().setJavaScriptEnabled(true);

                            // MIXED_CONTENT_ALWAYS_ALLOW lets a page loaded under the base URL
                            // fetch resources over both http and https.
                            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            // The markup comes from the data field wrapped by
                            // HtmlUtils.getHtmlData. BASE_IP serves as the base URL so that
                            // relative links and images resolve against the server. A null history
                            // URL leaves the back-history entry as about:blank.
                            webView.loadDataWithBaseURL(URLConfig.BASE_IP, HtmlUtils.getHtmlData(data),
                                    "text/html", "utf-8", null);
                            // Reads the same WebSettings object again; changes take effect on the
                            // view that is already loading.
                            WebSettings webSeting = webView.getSettings();
                            //设置成自适应
                            webSeting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            // Both overrides only delegate to WebViewClient, so the net effect is
                            // that navigations stay inside this WebView rather than opening an
                            // external browser.
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                }

                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    super.onPageStarted(view, url, favicon);
                                }
                            });

                        }

                    } else {
                        // Runs for any state other than "success". getString throws JSONException
                        // when returnMsg is absent, and the catch then only prints the trace.
                        Toast.makeText(TestActivity.this, jsonObject.getString("returnMsg"), Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Issues the request. The handler receives the reply asynchronously, so this method
        // returns before any rendering happens.
        NetUtil.getNetUtil().sendGet(myHandler, params, this);
    }

    /**
     * Requests the news detail for one fixed zx_id through getNewsDet.
     */
    private void initData() {
        String zxId = "fb287a5ee17300000000";
        // The path is appended to BASE_IP inside getNewsDet.
        getNewsDet("/grapp/zx/xxzx/xxzxxqCx", zxId);
    }

    /**
     * Looks up both WebViews in activity_test. The casts assume those ids are WebViews in that
     * layout.
     */
    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
        webView2 = (WebView) findViewById(R.id.webView2);
    }


    /**
     * A plain JVM entry point that needs no Android runtime. It shows how jsoup's HtmlToPlainText
     * flattens the formatted paragraphs of an article into text.
     */
    public static void main(String[] args) {
        // Article markup made of nested spans with inline styles. Entities such as &nbsp; and tags
        // like <br/> exercise the converter.
        String html = "<p style=\"text-indent:36px;text-autospace:ideograph-numeric;line-height:200%\"><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">日前，从市人才服务中心了解到，我市在</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\">9月-12月将会举办三届</span><span style=\"line-height: " +
                "200%;font-size: 18px\">“爽爽贵阳聚英才”</span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">中高级人才封闭洽谈会</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">，会议</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">继承往届中高级人才封闭洽谈会</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">的模式，</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">严格采用预先验证、现场封闭、单独洽谈模式，在保证</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">供需</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">交流双方高对应、高层次洽谈的基础上，确保用人单位以及高级人才的保密要求</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">，在</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">四星级酒店为企业营造招聘中高端人才的交流沟通环境。</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">同时，携手</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">第三方</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">专业人力资源机构，</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">将高洽会的品牌和影响力与第三方</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">专业人力资源机构</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">的</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">优势</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">资源和市场运作经验进行链接，</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">竭力打造名企荟萃、精英汇聚的盛宴，</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">以期进一步提高高洽会的招聘引才效果。</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">为提高洽谈会引才实效，将会从以下几方面着手：</span></span></p>" +
                "<p style=\"text-indent:36px;text-autospace:ideograph-numeric;line-height:200%\"><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">媒体宣传更加多元化。</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">每场</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">活动</span></span><span style=\"line-height: 200%;font-size: " +
                "18px\"><span style=\"font-family:宋体\">的</span></span><span style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">宣传，</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">都将</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">通过多种渠道发布活动信息</span></span><span style=\"line-height: 200%;font-size: " +
                "18px\"><span style=\"font-family:宋体\">。一是线上宣传。</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">在第三方</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">专业人力资源机构网站</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">页面</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">、</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">贵阳人力资源网</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">首页</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">开</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">设</span></span><span style=\"line-height: 200%;font-size: 18px\">“爽爽贵阳聚英才”中高级人才封闭洽谈会专区，免费发布活动信息及参会企业招聘信息</span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">；通过</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">贵阳人才微信公众号</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">、</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">短信、微博、</span>QQ群</span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">等渠道</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">发布</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">会讯</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">，每场洽谈会投放不低于两周的线上宣传，加强宣传效果</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">。二是主流媒体宣传。</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">活动前在《贵阳晚报》发布</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">会讯及</span></span><span style=\"line-height: 200%;font-size: " +
                "18px\"><span style=\"font-family:宋体\">登载参会单位需求信息</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">。三是邮件</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">宣传。针对符合岗位要求的候选人进行集中邮件宣传，定向一对一告知封闭式洽谈会</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">会讯</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">，获取意向求职者反馈</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">。</span></span></p>" +
                "<p style=\"text-indent:36px;text-autospace:ideograph-numeric;line-height:200%\"><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">入场定位更加精准化。</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">根据高洽会的定位，</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">为了提供招应聘成功率，</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">会议</span></span><span style=\"line-height: 200%;font-size: " +
                "18px\"><span style=\"font-family:宋体\">主办方对</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">参会</span></span><span style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">和求职人才进行了双限制，</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">参会</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">单位限制为至少有</span>1名公司人力资源总监或副总级领导亲临参会，同时提供职位是至少部门经理以上，或是紧缺急需专业技术（技能）岗位，招聘对象或是硕士或副高以上人才，或者职位年薪6万元以上。进场人</span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">才</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">需具备以下条件之一：在知名大中型企事业单位任部门主管以上经历；硕士及以上学位人员；海外留学人员；本科以上学历且</span>3年以上工作经验；大专以上学历且5年以上工作经验；中专以上学历且8年以上工作经验；具中级以上职称人员或具有国家注册执业资格人员；具高级技师资格人员；其它紧缺专业人员</span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">；</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">主办根据企业岗位需求从高层次人才库中定向邀约的其他人才。</span></span></p>" +
                "<p style=\"text-indent:36px;text-autospace:ideograph-numeric;line-height:200%\"><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">岗位匹配更加精细化。</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">建立招聘专员服务</span></span><span style=\"line-height: " +
                "200%;font-size: 18px\"><span style=\"font-family:宋体\">一对一服务</span></span><span style=\"line-height: 200%;font-size: " +
                "18px\"><span style=\"font-family:宋体\">制度，活动期间，</span><span style=\"font-family:宋体\">对前期各</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">参会</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">企业提供</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">的</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">岗位</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">需求</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">进行职位分析，提取岗位关键信息及职能定位，启用大数据分析功能从简历库调取符合职位要求简历进行岗位" +
                "匹配、意向确认、洽谈会邀约等形式定向邀请人才参会</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">，力争每一场洽谈会</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">高层次人才到场邀约人数不低于</span></span><span style=\"line-height: 200%;font-size: 18px\">100</span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">人</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">，参会</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">单位每一拟聘职位到场应聘者不低于</span>2:1" +
                "</span><span style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">。</span></span></p>" +
                "<p style=\"text-indent:36px;text-autospace:ideograph-numeric;line-height:200%\"><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">服务水平更加专业化。</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">为帮助企业更准确猎才，同时也保护中高级人才的隐私，在洽谈会上</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">会</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">采取三项措施</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">：</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">一是服务外包，提升专业化服务水平。" +
                "会议组织方面，将部分承办工作外包给第三方人力资源服务机构，将高洽会的品牌和影响力与</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">第三方人力资源服务机构</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">的资源</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">优势</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">和市场运作经验进行链接，</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">以更加专业的服务水平为企业揽才，</span></span><span style=\"line-height: 200%;font-size: 18px\"><span " +
                "style=\"font-family:宋体\">以期进一步提高高洽会的招聘引才效果。二是精选会议地点。高洽会</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">将</span></span><span " +
                "style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">选择在交通便利、硬件设施齐备、" +
                "环境氛围良好的</span></span><span style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">四星级" +
                "</span></span><span style=\"line-height: 200%;font-size: 18px\"><span style=\"font-family:宋体\">酒店举办，通过封闭式管理，提供初试复试一站式洽谈，保证用人单位及高级人才的私密性要求。三是一对一服务。现场设置专属等候区，指定一对一招聘专员，根据单位需求信息，定向与符合条件的人才联系，邀请参会，提供招聘过程全程服务。</span></span></p>" +
                "<p style=\"line-height: 200%; text-indent: 0em;\"><span style=\"font-size: 18px;\">（供稿：贵阳市人才服务中心</span>" +
                "<span style=\"font-size: 18px;\"> &nbsp;&nbsp;</span>" +
                "<span style=\"font-size: 18px;\">李文）</span></p>" +
                "<p><br/></p>";
        // Jsoup.parse builds a full document around the fragment. HtmlToPlainText then walks it,
        // emitting line breaks for block elements such as p and dropping the span styling.
        String plainText = new HtmlToPlainText().getPlainText(
                Jsoup.parse(html));
        System.out.println(plainText);

    }

    /**
     * Requests the activity detail for hdId while a modal progress dialog is shown. On success it
     * renders the app_hdjs HTML into both WebViews. The dialog is closed only from netEnd.
     */
    private void netDyhdInfo(final String hdId) {
        // ProgressDialog.show creates and displays the dialog at once. It is final so the
        // anonymous callback can reach it.
        final ProgressDialog dialog = ProgressDialog.show(TestActivity.this, "温馨提示", "正在加载");
        // NetZHB.NetHandler adapts the MyResponse callbacks to a Handler, which is handed to
        // sendGetDzzhdxqCx below.
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                //解析
                Gson gson = new Gson();
                // The response JSON is converted back to a string so Gson can map it onto
                // DyzxDyhdInfoBean. If returnData or dzzhdxq is absent, the getters return null
                // and the next line throws.
                DyzxDyhdInfoBean dyzxDyhdInfoBean = gson.fromJson(jsonObject.toString(), DyzxDyhdInfoBean.class);
                // Every field read below comes from this one dzzhdxq record.
                DyzxDyhdInfoBean.ReturnDataBean.DzzhdxqBean info = dyzxDyhdInfoBean.getReturnData().getDzzhdxq();
                String nTime = "";
                // Keeps the first ten characters of a non-empty start value. A 19-character value
                // keeps only indices 0 through 9, while a non-empty value shorter than ten
                // characters makes substring throw StringIndexOutOfBoundsException.
                String startTime = info.getBmkssj().isEmpty() ? "" : info.getBmkssj().substring(0, 10); //开始
                // The end value uses the same ten-character cut and the same precondition as the
                // start value.
                String endTime = info.getBmjssj().isEmpty() ? "" : info.getBmjssj().substring(0, 10);  //结束时间
                //活动时间
                if (!startTime.isEmpty() || endTime.isEmpty()) {
                    // Reached when start is non-empty or end is empty. Start "A" with end "" gives
                    // "A至". Both empty gives "至". Start empty with end non-empty skips this line,
                    // leaving nTime "".
                    nTime = startTime + "至" + endTime;
                }
                // Enables scripts on the first WebView before loading the introduction.
                webView.getSettings().setJavaScriptEnabled(true);

                // Uses URLConfig.BASE_URL as the base, unlike getNewsDet, which uses BASE_IP.
                // Relative links in app_hdjs resolve against BASE_URL.
                webView.loadDataWithBaseURL(URLConfig.BASE_URL, HtmlUtils.getHtmlData(info.getApp_hdjs()),
                        "text/html", "utf-8", null);
                // SINGLE_COLUMN asks the WebView to lay content out to fit the view width.
                WebSettings webSeting = webView.getSettings();
                //设置成自适应
                webSeting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                // The second WebView gets the same setup and the same HTML. Only the text zoom
                // below differs.
                webView2.getSettings().setJavaScriptEnabled(true);

                // Both WebViews load identical markup, so any difference between them comes solely
                // from their settings.
                webView2.loadDataWithBaseURL(URLConfig.BASE_URL, HtmlUtils.getHtmlData(info.getApp_hdjs()),
                        "text/html", "utf-8", null);
                WebSettings webSeting2 = webView2.getSettings();
                //设置成自适应
                webSeting2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                // Text renders at 90% of its normal size, so 20px text appears at 18px.
                webSeting2.setTextZoom(90);

            }

            // Left empty, so an error response changes nothing on screen; the dialog is still
            // closed only through netEnd.
            @Override
            public void error(JSONObject jsonObject) {

            }

            // Closes the dialog once the exchange ends. The isShowing check skips cancel when the
            // dialog is already gone.
            @Override
            public void netEnd(JSONObject jsonObject) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        // sendGetDzzhdxqCx receives the shared NetUtil instance, the handler and this activity as
        // context, along with the activity id.
        NetZHB.sendGetDzzhdxqCx(NetUtil.getNetUtil(), handler, this, hdId);
    }

    /**
     * The first link of the chain: the activity detail is requested only after login reports
     * success.
     */
    private void netLogin() {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            // Chaining inside success keeps the two requests in order, so the detail call is sent
            // only once login has succeeded.
            @Override
            public void success(JSONObject jsonObject) {
                // Requests the detail record for one fixed activity id.
                netDyhdInfo("7e2acb86b66900000000");
            }

            // An empty error callback means a failed login ends the chain, and no detail request
            // is sent.
            @Override
            public void error(JSONObject jsonObject) {

            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }
        });
        // Sends a login with fixed account and password strings. The reply reaches the callbacks
        // above through the handler built by NetHandler.
        NetZHB.sendPostLogin(NetUtil.getNetUtil(), handler, this, "13900000000", "PASSWORD_PLACEHOLDER");
    }
}
