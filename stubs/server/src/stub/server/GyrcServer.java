/*
 * Stands in for the app's backend (the server behind URLConfig.BASE_IP / BASE_URL), which cannot be had.
 * A small working replacement on the JDK's HTTP server: it answers the paths the app calls, reads the
 * fields as the app sends them (query string, JSON body, form or multipart fields), keeps its data in
 * memory from a seed file (seed.json beside it, replaceable) and answers in the envelope the app's beans
 * read: {"returnCode":"1","returnMsg":..,"returnData":{"executeResult":"1","message":..,...}}.
 * Accounts, sessions (cookie JSESSIONID), image captchas and SMS codes are real: the codes go to the
 * log and to lastCode(phone) / lastCaptcha() for tests. The seed is a JSON object whose keys name the
 * collections, each a list of plain records; "${base}" in a value becomes the server's own address.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.jsoup.Jsoup;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class GyrcServer {

    /**
     * path (without the leading "/grapp/" or "/") → op collection returnData-key [tokens].
     * Tokens: "auth" needs a login; "mine" only the logged-in user's records (saves get its yh_id);
     * "f" filter on request field f; "req>rec" request field req filters record field rec;
     * "f=v" fixed filter; "f:=v" value set by a save/upd (in a save v "${today}" is the date, "$now" the time, "$u.g" the user's g); "+coll:f" a save copies the fields of the coll record
     * with the same f, a list/one answers them where its row lacks them; "^coll:k:f" a list/one also answers under k the coll record whose f is the request's
     * (or the found record's) f; "upsert" a save without id updates the user's own record;
     * "f@t" / "f@t>g" a save also stores under f+"mc" (or g) the name of code f in the seed's code list t (or in collection t and its children); "must" an empty list
     * answers executeResult 0; "one" a flip that sets a flag to 1 clears it on the user's other records; "a<b" a list/one answers field b under a
     * too where a is missing; "-f" a list answers the highest f (the newest date) first; "covers" a list answers each news
     * record's cover picture fmtp as a list of one {fmtplj, fmtpfwdmc}; "#coll:f:g:yes:no" a list/one answers in g of each row yes if the user has a coll record with its f, else no;
     * "*coll:f:g" a list/one answers in g of each row the number of coll records with its f; "f@t>g" in a list/one
     * answers under g the name of code f; "!f:msg" a save refuses with msg when the user has a record with the request's f.
     * For save/del/apply the key is
     * the id field; in a save "req>rec" stores request field req as rec.
     */
    static final String[] ROUTES = {
            // start
            "common/app/app/bbxxCx one bbxx bbxx bblx",
            "common/dtlj/dtljCx one dtljs dtljs",
            "common/dtlj/appydCx list banners banners gglx=30",
            "dlzc/dlzc/grappxzCx device devices id",
            "dlzc/dlzc/grdlCx login users -",
            "rcfw/rczc/zcxctCx list banners banners gglx=10",
            "tjsy/tjsy/bannerCx list banners banners gglx=20",
            "qz/qz/bannerCx list banners banners gglx=40",
            "tjsy/tjsy/zxhyCx list news zzzx sfzd=1",
            "position/queryPositionsByType list entrances position type",
            "grxxts/grxxts/grxxsytxCx count messages xxtxs auth mine sfyd=0",
            // accounts, codes, files
            "common/yzmsc/yzm/numyzmSc captcha - -",
            "common/yzmsc/yzm/yzmSc captcha - -",
            "dafw/dafw/yzmCx checkcaptcha - -",
            "dlzc/dlzc/dxyzmBc sms - -",
            "dafw/dafw/dxyzmBc sms - -",
            "wd/sz/fssjyzmBc sms - -",
            "dafw/dafw/yzmyzCx checksms - -",
            "dyfw/dyfw/dysjhrzCx checksms - -",
            "dlzc/dlzc/dxzcBc register users -",
            "dlzc/dlzc/lyhrzXg setphone users - auth",
            "wd/sz/sjhXg setphone users - auth",
            "wd/sz/sjhCx phonefree users - auth",
            "wd/sz/yhzhCx phonefree users - auth",
            "wd/sz/mmCx checkpwd users - auth",
            "wd/sz/mmXg setpwd users - auth",
            "tyzx/logout/qtLogout logout - -",
            "dlzc/dlzc/grxxzx cancel users - auth",
            "wd/wdsy/wdsyCx me users grxx auth",
            "wd/sz/zhckCx me users zhxx auth",
            "wd/wdsy/yhncBc meset users - auth",
            "wd/sz/yhzhBc meset users - auth",
            "wd/wdsy/scgrtxxxBc meset users grxx auth grscytxlj>grsctxlj grtxytfwdmc>grtxfwdmc grtxytkhdmc>txkhdmc",
            "wd/wdsy/sctxxxBc save resumebasics grjbxx_id auth mine upsert scytxlj>sctxlj txytkhdmc>txkhdmc txytfwdmc>txfwdmc",
            "common/wjsc/wjsc/fileUpload upload - -",
            // news, search, policies, experts
            "zx/xxzx/flxlbCx list newstypes flxlb",
            "zx/xxzx/zlxlbCx list newssubtypes zlxlb flxbh",
            "rcfw/rczc/zlxlbCx list newssubtypes zlxlb flxbh",
            "zx/xxzx/xxzxlbCx list news zxs flxbh zxlxbh bt -fbsj covers",
            "zx/cnxh/cnxhzxlbCx list news zxs flxbh -fbsj covers",
            "zx/xxzx/xxzxxqCx news news zxxq zx_id",
            "zx/zx/xwxqCx one news zxxq xw_id>zx_id",
            "zx/xxzx/xxzxplCx comments comments plxx zx_id ^news:zxxx:zx_id",
            "zx/xxzx/xxzxPl save comments zxpl_id auth mine",
            "zx/xxzx/xxzxplSc del comments zxpl_id auth mine",
            "zx/xxzx/xxzxDz like news zx_id auth",
            "zx/xxzx/xxzxFx share news zx_id",
            "zx/xxzx/xxzxPx order newstypes flx_id",
            "oauth/getCode oauth oauthcodes code auth",
            "tjsy/tjsy/syrmssCx search news - ssgjz",
            "rcfw/rczc/rczcCx list policies zcs flxbh zlxbh",
            "zjiafw/zjfw/zjiafcCx list expertnews gss zxlxbh>zjfcjylx",
            "zjiafw/zjfw/zjiajyCx list expertnews gss",
            "zjfw/zjfp/zjfplbCx list experts zjfps zjlx gjz>xm",
            "xxpx/xxpx/pxkcCx list courses pxkcs kcmc kclx splx",
            "xxpx/xxpx/pxkcxqCx course courses kcxq kc_id",
            "xxpx/xxpx/pxmlCx catalogue coursecatalogue kcmls kc_id",
            "common/aliyun/getplayauth playauth coursecatalogue -",
            "zypx/zypx/pxtjCx list trainings pxtjCxlb auth mine",
            "zypx/zypx/apppxfxCx list trainingcourses apppxfxCx",
            "zypx/zypx/cjpxBc save trainings pxtj_id auth mine pxyx_id>pxfx_id +trainingcourses:pxfx_id tjsj:=${today} xb@xb>xb sflb_id@sflb>sflxmc",
            "qz/qzsy/zdhyCx list industries rmhy",
            "tjsy/tjsy/rmhyCx list industries rmhylb",
            "common/tyss/zwss/dwhydphb list companies dwhydphb",
            "rcfw/ycgzz/ycgzzCx list stations ycgzzs",
            // positions, companies, fairs, events
            "solr/qz/zwlbssCx jobsearch positions zwss zwmc dwmc gzddq sshy gzxz xlyq gznx sxzy",
            "solr/qz/grtjzwCx list positions zwxxlb",
            "solr/qz/jxuzwCx list positions zwxxlb",
            "qz/qz/rmzwCx list hotwords rmzwlb",
            "qz/qz/rmzwBc save hotwords rmzw_id",
            "qz/qz/zdqyCx list companies zdqylb sfzd=1",
            "qz/qz/zwxqCx position positions zwxqjg dwzw_id lxdz<xxdz",
            "qz/qz/zzzwCx list positions zzzwlb dwxx_id zplx zph_id",
            "qz/qz/grsdwZwlbCx onsite positions zwlb dwxx_id zph_id",
            "qz/qz/zzzwxcCx list positions zzzwxclb dwxx_id zph_id",
            "qz/qz/dwxqCx one companies dwxqjg dwxx_id",
            "qz/qz/zdqylbCx list companies zdqylbs sfzd=1",
            "qz/qzsy/zdqylbCx list companies zdqylbs sfzd=1 sshy@hylb>sshy dwxz@dwxz>dwxz szdqq@xzq>szdqq",
            "qz/qzsy/mqlbCx list companies mqlbs sshy@hylb>sshy dwxz@dwxz>dwxz szdqq@xzq>szdqq",
            "wd/sz/dwlbpbCx list companies dwlb must dwmc",
            "qz/qz/zwsctdztCx state positions zwzt dwzw_id",
            "qz/qz/sczwBc save favourites sczw_id auth mine +positions:dwzw_id",
            "wd/wdsc/qxscSc del favourites sczw_id auth mine",
            "qz/qz/zwsqBc apply applications tdjl_id auth mine jlzt:=10 sfmsfk:=0 +positions:dwzw_id",
            "qz/qz/xczwsqBc apply applications tdjl_id auth mine jlzt:=10 sfmsfk:=0 +positions:dwzw_id",
            "xx/xx/tdxjlCx list applications tdjllb auth mine jlzt sfmsfk czsj<cjsj gzdds<gzddsmc",
            "wd/wdsc/wdscCx list favourites scjjg auth mine scrq<cjsj",
            "xx/xx/tdjlSc del applications tdjl_id auth mine",
            "xx/xx/bsclbCx list companyfavs bsclb auth mine",
            "xx/xx/bcklbCx list companyviews bcklb auth mine",
            "xx/xx/byylbCx list invites byylb auth mine",
            "xx/xx/xxsyCx one reminders xxtx auth mine",
            "xx/xx/qxtsSc cleartip reminders - auth mine",
            "zph/zph/zphlbCx list fairs zphs",
            "zph/zph/zphdwlbCx list fairunits dwxxs zph_id",
            "tjsy/tjsy/zxzphCx one fairs zxzph",
            "rcfw/rchd/rchdlbCx list events rchd hdlx=10",
            "xyzph/xyzph/xyzphlbCx list events rchd hdlx=20",
            "xyzph/xyzph/wlzphlbCx list events rchd hdlx *eventunits:rchd_id:zcjqysl *eventpositions:rchd_id:zfbgwsl",
            "rcfw/rchd/rchdjsCx one events hdjsCx rchd_id",
            "xyzph/xyzph/xyzphjsCx one events hdjsCx rchd_id",
            "rcfw/rchd/rchdwlbCx list eventunits chdwlbCx rchd_id dwmc",
            "xyzph/xyzph/xyzphdwlbCx list eventunits chdwlbCx rchd_id dwmc",
            "rcfw/rchd/RczwCx list eventpositions Rchdzwlb rchd_id zwmc",
            "xyzph/xyzph/xyzphzwCx list eventpositions Rchdzwlb rchd_id zwmc",
            // resumes
            "wd/wdjl/jllbxxCx list resumes jllb auth mine",
            "wd/wdjl/jlxxSc del resumes grjl_id auth mine",
            "common/tyxq/tyxq/jlxqCx resume resumes jlxq",
            "wd/wdjl/xzjlCx resume resumes jlxq auth",
            "wd/wdjl/tjxzCx resume resumes jlxq auth",
            "wd/wdjl/jbzlBc jbzl resumes - auth",
            "wd/wdjl/sfzhmCx idcard - sfzxx",
            "wd/wdjl/szmrjlBc flip resumes grjl_id auth mine dqsfmrjl>sfmrjl one",
            "wd/wdjl/jlgkbmBc flip resumes grjl_id auth mine dqjlfwxz>jlfwxz",
            "wd/wdjl/zwpjBc save resumes grjl_id auth mine",
            "wd/wdjl/zwpjSc save resumes grjl_id auth mine zwpj:=",
            "wd/wdjl/qzyxBc save qzyx qzyx_id auth mine yxc>qwxzq yxd>qwxzz zwlb@zwlb hylb@hylb gzdq@xzq>gzdqmc gzxz@gzxz gzzt@gzzt qwxzq@yxyxq qwxzz@yxyxz",
            "wd/wdjl/gzjyBc save gzjy gzjy_id auth mine zjsjq>gzsjks zjsjz>gzsjjs zw>zwmc dyqk>zwxjsq szhy@hylb dwgm@dwgm dwxz@dwxz zwxjsq@zwyx",
            "wd/wdjl/gzjySc del gzjy gzjy_id auth mine",
            "wd/wdjl/jybjBc save jybj jybj_id auth mine xl>xlxw xlxw@xl zymc@zy>zymcmc",
            "wd/wdjl/jybjSc del jybj jybj_id auth mine",
            "wd/wdjl/xmjyBc save xmjy xmjy_id auth mine xmsjq>xmsjks xmsjz>xmsjjs gzms>xmms",
            "wd/wdjl/xmjySc del xmjy xmjy_id auth mine",
            "wd/wdjl/yynlBc save yynl yynl_id auth mine wyyz@wyyz dxnl@yydj tsnl@yydj",
            "wd/wdjl/yynlSc del yynl yynl_id auth mine",
            "wd/wdjl/grzsBc save grzs grzs_id auth mine",
            "wd/wdjl/grzsSc del grzs grzs_id auth mine",
            // blacklist, messages, board, settings
            "wd/sz/pbdwlbCx list blacklist pbdw auth mine",
            "wd/sz/tjpbdwBc save blacklist pbdw_id auth mine +companies:dwmc",
            "wd/sz/pbdwSc del blacklist pbdw_id auth mine",
            "grxxts/grxxts/grxxtsCx list messages xxtss auth mine xxlx",
            "grxxts/grxxts/grwdxxtsCx list messages xxtss auth mine sfyd=0",
            "grxxts/grxxts/grxxydBc upd messages - auth mine xxlx xxjl_id sfyd:=1",
            "wd/lyb/lyblbCx list posts lyblb auth mine",
            "wd/lyb/lybBc save posts ly_id auth mine sfck:=0 lylx@boardtypes lysj:=$now lyr:=$u.yhxm grsctxlj:=$u.grsctxlj grtxfwdmc:=$u.grtxfwdmc",
            "wd/lyb/lylxAllCx list boardtypes lyblxAll",
            "wd/lyb/lybxqCx list replies lybhflb ly_id auth ^posts:lybxq:ly_id",
            "wd/lyb/lybhfBc save replies lyhf_id auth mine lyhfr:=$u.yh_id lyhfsj:=$now grsctxlj:=$u.grsctxlj grtxfwdmc:=$u.grtxfwdmc",
            "wd/sz/fkjyBc save feedback fkjy_id",
            "wd/sz/gywmCx one about gywms",
            // exams, assistant, archives, party
            "bkxt/bkxt/sybklbCx list exams kslb #signups:ks_id:sfbm:已报名:未报名",
            "bkxt/bkxt/bklbCx signups signups kslb auth mine",
            "bkxt/bkxt/sybkxqgwlbCx list exampositions bkgwlb ks_id ^exams:ksxq:ks_id #signups:zw_id:sfbm:1:0",
            "bkxt/bkxt/ksxxCx one exampositions zwxx zw_id ^exams:ksxx:ks_id",
            "bkxt/bkxt/getbmxxCx bmxx exams - auth",
            "bkxt/bkxt/ksbmBc signup signups bk_id auth mine +exams:ks_id spzt:=0 jfzt:=0",
            "bkxt/bkxt/getBkjd progress signups - auth",
            "bkxt/bkxt/bkjfddBc bkorder examorders dd_id auth mine",
            "common/zfb/zfbbkapp/bkzf bkpay examorders result auth mine",
            "jqryd/jqr/flxCx list faqtypes flxlb",
            "jqryd/jqr/zlxCx list faqsubtypes zlxlb flxwtbh",
            "solr/jqr/jqr/wtCx list faqs wtlb zlxwtbh wtmc",
            "dafw/dafw/grdaCx list archives grda xm sscdjg<dacfjgmc",
            "dafw/dafw/grhjCx list households grhj must xm sfzhm",
            "dyfw/dyfw/dzzhdbmCx list partyevents dzzhds hdbt",
            "dyfw/dyfw/dzzhdxqCx one partyevents dzzhdxq dzzhd_id #partysignups:dzzhd_id:sfybm:1:0 *partysignups:dzzhd_id:ybmrs",
            "dyfw/dyfw/dzzhdbmBc save partysignups hdbm_id auth mine +partyevents:dzzhd_id !dzzhd_id:您已报名该活动",
            "dyfw/dyfw/wdhdbmjlCx list partysignups dzzhds auth mine",
            "dyfw/dyfw/wddzzCx one partymembers wddzz auth mine",
            "dyfw/dyfw/dzzxxbjBc save partymembers dyxq_id auth mine upsert",
            "dyfw/dyfw/dfjfjlCx list partydues dfjls auth mine",
            "dyfw/dyfw/wdyjfjlCx list partydues dfjls auth mine jfzt=10",
            "dyfw/dyfw/wwcddxxCx one partydues wwcddxx auth mine jfzt=30",
            // dues: amount from the member's base, check against the income proof, order, Alipay order string
            "dyfw/dyfw/dfjfjeCx dues partymembers dfjfje auth",
            "dyfw/dyfw/sfkyjf canpay incomeproofs - auth",
            "dyfw/dyfw/dydfxjBc save partydues dfjf_id auth mine jfzt:=30",
            "dyfw/dyfw/dyjfddBc save partyorders dd_id auth mine +partydues:dfjf_id",
            "common/zfb/zfbdyapp/dfzf alipay partyorders result auth",
            // party organisation: unit → organisations → branches → members
            "dzzgx/dyfw/dwxxlb org partyunits - auth",
            "dzzgx/dyfw/dzzxxcx org partyorgs - auth",
            "dzzgx/dyfw/dzbxxcx org partybranches - auth",
            // archive certificates, transfer in/out, income proof (a pending one has shzt 0)
            "dafw/dafw/ptzmsfczwshCx nopending proofs - auth mine kjzmlx shzt=0",
            "dafw/dafw/ddhzmsfczwshCx nopending transferins - auth mine shzt=0",
            "dafw/dafw/grdazcwshCx nopending transferouts - auth mine shzt=0",
            "dyfw/dyfw/gzsrscwsh nopending incomeproofs - auth mine shzt=0",
            "dyfw/dyfw/dyzmsfczwshCx nopending partyproofs - auth mine shzt=0",
            "dafw/dafw/yhxxyzCx match archives - xm sfz sjh",
            "dyfw/dyfw/dysfrzCx match partymembers - sjh sfzh zsxm",
            "dafw/dafw/grxxCx one archives grda xm sfz sjh",
            "dyfw/dyfw/dydaxqCx one archives daxq grda_id",
            "dafw/dafw/kjzmBc save proofs kjzm_id auth mine shzt:=0 lczt:=待审核 sqrq:=${today}",
            "dyfw/dyfw/dydazmsqBc save partyproofs kjzm_id auth mine shzt:=0 lczt:=待审核 sqrq:=${today} zmmc:=党员证明",
            "dafw/dafw/kjddhzmBc save transferins kjzm_id auth mine shzt:=0 lczt:=待审核 sqrq:=${today} zmmc:=调档函",
            "dafw/dafw/grdazcxxtj save transferouts ywid auth mine shzt:=0 blzt:=10 blztmc:=待审核 czsj:=${today}",
            "dyfw/dyfw/gzsrxxsc save incomeproofs bzid auth mine shzt:=0 czsj:=${today}",
            "dafw/dafw/kjzmjlCx list proofs grda auth mine",
            "dyfw/dyfw/wdkjzmjlCx list partyproofs kjzmjl auth mine",
            "dafw/dafw/kjddhgrxxCx ddhrule - grxxpd",
            "dafw/dafw/grdazcjy match archives - xm sjhm>sjh sfzhm>sfz",
            "dyfw/dyfw/dysfyz match partymembers - xm>zsxm sjhm>sjh sfzhm>sfzh",
            "dafw/dafw/kjddhzmjlCx list transferins grda auth mine",
            "dyfw/dyfw/kjzmxqCx one partyproofs daxq auth mine kjzm_id +archives:grda_id cdrq<dazrrq",
            "dafw/dafw/zmxqCx one proofs sqshxq auth mine kjzm_id +archives:grda_id cdrq<dazrrq",
            // the letter's number is its record's id; the places answer their names
            "dafw/dafw/ddhjlxqCx one transferins ddhxq auth mine kjzm_id +archives:grda_id cdrq<dazrrq ddhbh<kjzm_id ddhlczt<lczt hjszd@hjszd>hjszd gzszd@gzszd>gzszd daszd@daszd>daszd dwlx@dwlx>dwlx",
            "dafw/dafw/grdazcshjl list transferouts shjl auth mine",
            "dyfw/dyfw/srzmcx list incomeproofs zmxx auth mine",
            // an income proof answers the member's name and dues base, and its state's name (the record keeps the code)
            "dyfw/dyfw/srzmxx one incomeproofs gzxx auth mine bzid +partymembers:dydjid xm<zsxm jfbz<dfjnjs shzt@shzt>shzt",
    };

    static final List<String> IGNORED = Arrays.asList("udid", "unittype", "bb", "pageNum", "pageSize", "file");
    static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static GyrcServer current;

    final Map<String, Route> routes = new HashMap<>();
    final Map<String, List<Map<String, Object>>> db;
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    final SecureRandom random = new SecureRandom();
    final Map<Object, Set<Object>> likes = new HashMap<>();
    HttpServer http;
    int seq = 1000;

    static class Route {
        String op, coll, key;
        boolean auth, mine, upsert, must, one, covers;
        String sort;
        String[] join, also, mark, once;
        List<String[]> filters = new ArrayList<>(), names = new ArrayList<>(), aliases = new ArrayList<>(), counts = new ArrayList<>();
        Map<String, String> fixed = new LinkedHashMap<>(), sets = new LinkedHashMap<>();

        Route(String spec) {
            String[] t = spec.split(" ");
            op = t[1];
            coll = t[2];
            key = t[3];
            for (int i = 4; i < t.length; i++) {
                if (t[i].equals("auth")) auth = true;
                else if (t[i].equals("mine")) mine = true;
                else if (t[i].equals("upsert")) upsert = true;
                else if (t[i].equals("must")) must = true;
                else if (t[i].equals("one")) one = true;
                else if (t[i].startsWith("#")) mark = t[i].substring(1).split(":");
                else if (t[i].startsWith("*")) counts.add(t[i].substring(1).split(":"));
                else if (t[i].startsWith("!")) once = t[i].substring(1).split(":");
                else if (t[i].contains("<")) aliases.add(t[i].split("<"));
                else if (t[i].contains("@")) names.add((t[i] + (t[i].contains(">") ? "" : ">" + t[i].split("@")[0] + "mc")).split("[@>]"));
                else if (t[i].equals("covers")) covers = true;
                else if (t[i].startsWith("-")) sort = t[i].substring(1);
                else if (t[i].startsWith("+")) join = t[i].substring(1).split(":");
                else if (t[i].startsWith("^")) also = t[i].substring(1).split(":");
                else if (t[i].contains(":=")) sets.put(t[i].split(":=", -1)[0], t[i].split(":=", -1)[1]);
                else if (t[i].contains("=")) fixed.put(t[i].split("=")[0], t[i].split("=")[1]);
                else filters.add(t[i].contains(">") ? t[i].split(">") : new String[]{t[i], t[i]});
            }
        }
    }

    GyrcServer(String seedPath) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            db = gson.fromJson(r, new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {
            }.getType());
        }
        for (String spec : ROUTES) routes.put(spec.split(" ")[0], new Route(spec));
    }

    public static synchronized int start(int port, String seedPath) throws IOException {
        stop();
        GyrcServer s = new GyrcServer(seedPath);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        current = s;
        return s.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (current != null) current.http.stop(0);
        current = null;
        CODES.clear();
    }

    /** The last SMS code sent to this phone number (null if none). */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** The code shown by the last captcha image. */
    public static String lastCaptcha() {
        return CODES.get("captcha");
    }

    /** The live records of a collection, for a test that sets up its case (a newer version, a closed exam). */
    public static List<Map<String, Object>> records(String collection) {
        return current.db.get(collection);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println(port);
    }

    static void log(String s) {
        System.out.println("[GyrcServer] " + s);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            String sid = null;
            for (String c : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>()))
                for (String part : c.split("[;,]"))
                    if (part.trim().startsWith("JSESSIONID=")) sid = part.trim().substring(11);
            if (sid == null || !sessions.containsKey(sid)) {
                sid = UUID.randomUUID().toString().replace("-", "");
                sessions.put(sid, new HashMap<>());
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sid + "; Path=/");
            }
            Map<String, Object> session = sessions.get(sid);
            Map<String, String> p = new LinkedHashMap<>();
            byte[] upload = readParams(ex, p);
            String key = path.replaceFirst("^/grapp/", "").replaceFirst("^/", "");
            log(ex.getRequestMethod() + " " + path + " " + p.toString().replaceAll("((yhmm|ymm|xmm)=)[^,}]*", "$1***"));
            Route r = routes.get(key);
            Map<String, Object> env = new LinkedHashMap<>();
            Map<String, Object> rd = new LinkedHashMap<>();
            env.put("returnCode", "1");
            env.put("returnMsg", "成功");
            env.put("returnData", rd);
            rd.put("executeResult", "1");
            rd.put("message", "");
            @SuppressWarnings("unchecked")
            Map<String, Object> user = (Map<String, Object>) session.get("user");
            if (r == null) {
                env.put("returnCode", "0");
                env.put("returnMsg", "接口不存在");
                rd.put("executeResult", "0");
                send(ex, 404, env);
                return;
            }
            if (r.auth && user == null) {
                env.put("returnCode", "-2");
                env.put("returnMsg", "登录超时");
                rd.put("executeResult", "0");
                rd.put("message", "您还未登录");
                send(ex, 200, env);
                return;
            }
            if (r.op.equals("captcha")) {
                String code = code(4);
                session.put("captcha", code);
                CODES.put("captcha", code);
                log("captcha " + code);
                sendBytes(ex, "image/png", png(code, 100, 40, Color.WHITE));
                return;
            }
            op(r, p, upload, session, user, env, rd);
            send(ex, 200, env);
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("returnCode", "0");
            env.put("returnMsg", "服务器错误");
            send(ex, 500, env);
        }
    }

    void op(Route r, Map<String, String> p, byte[] upload, Map<String, Object> session, Map<String, Object> user,
            Map<String, Object> env, Map<String, Object> rd) {
        List<Map<String, Object>> rows;
        String sjh = p.getOrDefault("sjh", "");
        switch (r.op) {
            case "jobsearch": // sslx 1 searches the keyword in position names, 2 in company names
                p.remove("2".equals(p.get("sslx")) ? "zwmc" : "dwmc");
            case "signups": // my sign-ups, each with its progress and its exam's subjects as one text
                if (r.op.equals("signups")) for (Map<String, Object> x : find(r, p, user)) {
                    examState(x);
                    if (x.get("kmxx") instanceof List) x.put("kmxx", ((List<Map<String, Object>>) x.get("kmxx")).stream()
                            .map(k -> k.get("kmmc") + "(" + k.get("ksrq") + " " + k.get("kmkssj") + "-" + k.get("kmjssj") + ")").collect(Collectors.joining("、")));
                }
            case "onsite": // ewmlx 02: a company's positions at job fairs only
                if (r.op.equals("onsite") && "02".equals(p.get("ewmlx")))
                    p.put("zph_id", coll("fairs").stream().map(x -> String.valueOf(x.get("zph_id"))).collect(Collectors.joining(",")));
            case "list":
                rows = find(r, p, user);
                if (r.must && rows.isEmpty()) fail(rd, "未查询到数据");
                int size = num(p.get("pageSize"), Math.max(rows.size(), 1)), page = num(p.get("pageNum"), 1);
                env.put("pageCount", (rows.size() + size - 1) / size);
                env.put("rowsCount", rows.size());
                env.put("startNum", (page - 1) * size);
                rd.put(r.key, mark(r, user, new ArrayList<>(rows.subList(Math.min((page - 1) * size, rows.size()),
                        Math.min(page * size, rows.size())))));
                if (r.covers) ((List<Map<String, Object>>) rd.get(r.key)).replaceAll(GyrcServer::cover);
                also(r, p, rows, rd);
                break;
            case "one":
                rows = find(r, p, user);
                if (rows.isEmpty()) fail(rd, "未查询到数据");
                else rd.put(r.key, mark(r, user, rows.subList(0, 1)).get(0));
                also(r, p, rows, rd);
                break;
            case "nopending": {
                boolean busy = !find(r, p, user).isEmpty();
                rd.put("sftg", busy ? "0" : "1");
                rd.put("sfcz", busy ? "1" : "0");
                if (busy) rd.put("message", "您有正在审核中的申请，请勿重复提交");
                break;
            }
            case "match":
                rows = find(r, p, user);
                if (rows.isEmpty()) {
                    fail(rd, "您输入的信息与档案信息不一致");
                } else {
                    rd.putAll(rows.get(0));
                    rd.put("sfcz", "1");
                }
                break;
            case "dues":
            case "canpay": {
                String ks = p.getOrDefault(r.op.equals("dues") ? "dfjfksny" : "jfrqq", ""), js = p.getOrDefault(r.op.equals("dues") ? "dfjfjsny" : "jfrqz", "");
                int months = ks.matches("\\d{4}-\\d{2}") && js.matches("\\d{4}-\\d{2}") ? Integer.parseInt(js.substring(0, 4)) * 12
                        + Integer.parseInt(js.substring(5)) - Integer.parseInt(ks.substring(0, 4)) * 12 - Integer.parseInt(ks.substring(5)) + 1 : 0;
                Map<String, Object> rec = null;
                for (Map<String, Object> x : coll(r.coll)) if (rec == null && owns(x, user)) rec = x;
                if (months < 1) {
                    fail(rd, "缴费开始日期不能晚于缴费结束日期");
                } else if (rec == null) {
                    rd.put("gzsc", "1");
                    rd.put("yxjf", "0");
                    rd.put("message", "请先上传税后收入证明");
                } else if (r.op.equals("canpay") && "0".equals(rec.get("shzt"))) {
                    rd.put("gzsc", "0");
                    rd.put("yxjf", "0");
                    rd.put("bzid", rec.get("bzid"));
                    rd.put("message", "您的税后收入证明正在审核中，审核通过后方可缴费");
                } else {
                    double base = Double.parseDouble(String.valueOf(rec.get(r.op.equals("dues") ? "dfjnjs" : "shgz")));
                    double rate = base <= 3000 ? 0.005 : base <= 5000 ? 0.01 : base <= 10000 ? 0.015 : 0.02;
                    String je = String.format("%.2f", months * base * rate);
                    if (r.op.equals("dues")) {
                        rd.put(r.key, je);
                        break;
                    }
                    Map<String, Object> jf = new LinkedHashMap<>(rec);
                    jf.put("jfrqq", ks);
                    jf.put("jfrqz", js);
                    jf.put("jfbz", (rate * 100) + "%");
                    jf.put("jfjg", je);
                    rd.put("gzsc", "0");
                    rd.put("yxjf", "1");
                    rd.put("jfxx", new ArrayList<>(Arrays.asList(jf)));
                    rd.put("jfzjg", je);
                    rd.put("message", "您的税后收入证明已审核通过，请继续缴费");
                }
                break;
            }
            case "ddhrule": {
                // 户籍地 hjszd: 10 贵阳市, 20 贵阳市外, 30 贵安新区; 工作地 gzszd: 10 贵阳市, 20 贵阳市外, 40 贵安新区, 30 暂无工作; 档案所在地 daszd: 10 人才中心等, 20 原国有单位
                String hj = p.getOrDefault("hjszd", ""), gz = p.getOrDefault("gzszd", ""), da = p.getOrDefault("daszd", "");
                Map<String, Object> pd = new LinkedHashMap<>();
                for (String f : new String[]{"hjszd", "gzszd", "daszd", "dwlx"}) pd.put(f, p.getOrDefault(f, ""));
                pd.put("sfkjddh", "20".equals(hj) && "20".equals(gz) ? "0" : "1");
                pd.put("sfsfzsc", "1");
                pd.put("sfhkbsc", "1");
                pd.put("sfygydwjcldgxzmsc", "20".equals(da) ? "1" : "0");
                pd.put("sfxgzdwgzzmsc", "30".equals(gz) ? "0" : "1");
                pd.put("sftxdacfjgmc", "10".equals(da) ? "1" : "0");
                pd.put("sftxsfbdsy", "20".equals(da) ? "1" : "0");
                pd.put("sfsjqmsc", "1");
                rd.put(r.key, pd);
                if ("0".equals(pd.get("sfkjddh"))) rd.put("message", "根据档案管理有关规定，请您联系户口或工作地人才服务机构。");
                break;
            }
            case "alipay": {
                Map<String, Object> dd = first(r.coll, "dd_id", p.getOrDefault("dd_id", ""), user);
                if (dd == null) fail(rd, "订单不存在");
                else rd.put(r.key, "out_trade_no=" + dd.get("dd_id") + "&total_amount=" + dd.get("jfje") + "&subject=党费缴纳");
                break;
            }
            case "org": {
                Map<String, Object> dy = first("partymembers", "yh_id", String.valueOf(user.get("yh_id")), user);
                String dzzid = dy == null ? "" : String.valueOf(dy.get("sszz")), dzbid = dy == null ? "" : String.valueOf(dy.get("sszb"));
                if (dy == null || (p.containsKey("dzzid") && !dzzid.equals(p.get("dzzid")))) {
                    fail(rd, "您没有权限查看该党组信息~");
                    break;
                }
                rd.put("dldzzid", dzzid);
                rd.put("dldzbid", dzbid);
                rd.put("dwdyyh_id", dy.get("dyyh_id"));
                rd.put("dzzdyyh_id", dy.get("dyyh_id"));
                // unit (dwid) → organisations (dzzid) → branches (dzbid) → members (sszb); sfjr: the user's own
                Map<String, Object> head = r.coll.equals("partyunits") ? byField("partyorgs", "dzzid", dzzid)
                        : byField(r.coll, r.coll.equals("partyorgs") ? "dzzid" : "dzbid", p.getOrDefault(r.coll.equals("partyorgs") ? "dzzid" : "dzbid", ""));
                if (head != null && r.coll.equals("partyunits")) head = byField("partyunits", "dwid", String.valueOf(head.get("dwid")));
                if (head == null) {
                    fail(rd, "您没有权限查看该党组信息~");
                    break;
                }
                String[] sub = r.coll.equals("partyunits") ? new String[]{"dwxx", "partyorgs", "dwid", "dzzlb", "dzzid", dzzid}
                        : r.coll.equals("partyorgs") ? new String[]{"dzzxx", "partybranches", "dzzid", "dzblb", "dzbid", dzbid}
                        : new String[]{"dzbxx", "partymembers", "sszb", "dylb", "sszb", dzbid};
                rd.put("dldwid", head.get("dwid"));
                rd.put(sub[0], head);
                List<Map<String, Object>> rows2 = new ArrayList<>();
                for (Map<String, Object> x : coll(sub[1]))
                    if (String.valueOf(head.get(sub[2].equals("sszb") ? "dzbid" : sub[2])).equals(x.get(sub[2]))) {
                        Map<String, Object> y = new LinkedHashMap<>(x);
                        y.put("sfjr", sub[5].equals(x.get(sub[4])) ? "1" : "0");
                        if (x.containsKey("zsxm")) y.put("xm", x.get("zsxm"));
                        rows2.add(y);
                    }
                rd.put(sub[3], rows2);
                break;
            }
            case "position": { // a position with the user's own favourite and application of it
                rows = find(r, p, user);
                if (rows.isEmpty()) {
                    fail(rd, "未查询到数据");
                    break;
                }
                Map<String, Object> zw = mark(r, user, rows.subList(0, 1)).get(0);
                Map<String, Object> fav = first("favourites", "dwzw_id", String.valueOf(zw.get("dwzw_id")), user);
                zw.put("sfsczw", fav == null ? "0" : "1");
                zw.put("sczw_id", fav == null ? "" : fav.get("sczw_id"));
                zw.put("sftdzw", first("applications", "dwzw_id", String.valueOf(zw.get("dwzw_id")), user) == null ? "0" : "1");
                rd.put(r.key, zw);
                break;
            }
            case "count":
                rd.put(r.key, String.valueOf(find(r, p, user).size()));
                break;
            case "upd":
                for (Map<String, Object> row : find(r, p, user)) row.putAll(r.sets);
                rd.put("message", "操作成功");
                break;
            case "apply":
                if (p.getOrDefault("grjl_id", "").isEmpty() && coll("resumes").stream().anyMatch(x -> owns(x, user))) {
                    fail(rd, "请选择要投递的简历");
                    rd.put("messageNum", "3");
                    break;
                } else if (first("resumes", "grjl_id", p.getOrDefault("grjl_id", ""), user) == null) {
                    fail(rd, "您还没有简历，请创建简历！");
                    rd.put("messageNum", "2");
                    break;
                } else if (!"1".equals(first("resumes", "grjl_id", p.get("grjl_id"), user).get("sfwz"))) {
                    fail(rd, "您的简历信息不完整，请更新简历！");
                    rd.put("messageNum", "4");
                    break;
                } else if (first(r.coll, "dwzw_id", p.getOrDefault("dwzw_id", ""), user) != null) {
                    fail(rd, "您已投递过该职位");
                    rd.put("messageNum", "1");
                    break;
                }
                for (Map<String, Object> x : coll("favourites"))
                    if (owns(x, user) && p.getOrDefault("dwzw_id", "").equals(x.get("dwzw_id"))) x.put("sftd", "1");
                // a checked application is saved like any record
            case "signup":
                if (r.op.equals("signup") && !signupOk(r, p, user, rd)) break;
            case "save": {
                if (r.once != null && first(r.coll, r.once[0], p.getOrDefault(r.once[0], ""), user) != null) {
                    fail(rd, r.once[1]);
                    break;
                }
                String id = p.get(r.key);
                Map<String, Object> row = null;
                for (Map<String, Object> x : coll(r.coll))
                    if ((id != null && !id.isEmpty() ? id.equals(x.get(r.key)) : r.upsert) && (!r.mine || owns(x, user))) row = x;
                if (row == null) {
                    row = new LinkedHashMap<>();
                    id = "n" + (++seq);
                    row.put(r.key, id);
                    row.put("cjsj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    if (user != null) row.put("yh_id", user.get("yh_id"));
                    coll(r.coll).add(0, row);
                }
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!IGNORED.contains(e.getKey()) && !e.getKey().equals(r.key)) row.put(e.getKey(), e.getValue());
                for (String[] f : r.filters) if (p.containsKey(f[0])) row.put(f[1], p.get(f[0]));
                names(r, row);
                if (r.mine) row.put("yh_id", user.get("yh_id"));
                join(r, row);
                for (Map.Entry<String, String> e : r.sets.entrySet())
                    row.put(e.getKey(), e.getValue().equals("${today}") ? new SimpleDateFormat("yyyy-MM-dd").format(new Date())
                            : e.getValue().equals("$now") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
                            : e.getValue().startsWith("$u.") ? user.get(e.getValue().substring(3)) : e.getValue());
                id = String.valueOf(row.get(r.key));
                rd.put(r.key, id);
                if (r.op.equals("signup")) rd.put("zw_id", row.get("zw_id"));
                rd.put("message", "保存成功");
                break;
            }
            case "course": {
                rows = find(r, p, user);
                if (rows.isEmpty()) {
                    fail(rd, "课程不存在");
                    break;
                }
                Map<String, Object> kc = rows.get(0);
                List<Object> js = new ArrayList<>(), sp = new ArrayList<>();
                for (Map<String, Object> x : coll("lecturers")) if (kc.get("kc_id").equals(x.get("kc_id"))) js.add(x);
                for (Map<String, Object> x : coll("coursecatalogue"))
                    if (kc.get("kc_id").equals(x.get("kc_id")) && !String.valueOf(x.getOrDefault("splj", "")).isEmpty()) sp.add(x.get("splj"));
                rd.put(r.key, kc);
                rd.put("kcjss", js);
                rd.put("splj", sp.isEmpty() ? "" : sp.get(0)); // a course opens on its first video
                break;
            }
            case "catalogue":
                rows = find(r, p, user);
                rd.put(r.key, rows);
                rd.put("spcount", String.valueOf(rows.stream().filter(x -> !String.valueOf(x.getOrDefault("splj", "")).isEmpty()).count()));
                rd.put("zbcount", String.valueOf(rows.stream().filter(x -> !String.valueOf(x.getOrDefault("kjsclj", "")).isEmpty()).count()));
                break;
            case "playauth": { // a play auth for a video of the catalogue, new on every request
                String vid = p.getOrDefault("videoId", "");
                if (vid.isEmpty() || coll(r.coll).stream().noneMatch(x -> vid.equals(x.get("splj")))) {
                    env.put("returnCode", "0");
                    env.put("returnMsg", "视频不存在");
                    fail(rd, "视频不存在");
                    break;
                }
                rd.put("videoId", vid);
                // The play auth is "PA" plus a random UUID made here, not a credential issued for
                // that video by Alibaba Cloud's video-on-demand service.
                rd.put("auth", "PA" + UUID.randomUUID().toString().replace("-", ""));
                break;
            }
            case "bmxx": { // the sign-up form: the user's data from the resume, the exam's own fields and photos
                Map<String, Object> ks = byId("exams", "ks_id", p.get("ks_id")), jb = null, jy = null, jl = null;
                for (Map<String, Object> x : coll("resumebasics")) if (owns(x, user)) jb = x;
                if (ks == null || jb == null) {
                    fail(rd, ks == null ? "考试不存在" : "您还未填写简历基本资料，请先完善基本资料");
                    break;
                }
                for (Map<String, Object> x : coll("jybj")) if (jy == null && owns(x, user)) jy = x;
                for (Map<String, Object> x : coll("resumes")) if (jl == null && owns(x, user)) jl = x;
                Map<String, Object> zl = new LinkedHashMap<>();
                String[][] from = {{"xm", "xm"}, {"sfzhm", "zjhm"}, {"xb", "xb"}, {"csrq", "csrq"}, {"mz", "mz"}, {"mzdm", "mzmc"},
                        {"zzmm", "zzmm"}, {"zzmmdm", "zzmmmc"}, {"hjq", "hjq"}, {"hjszd", "hjq"}, {"hjsfmc", "hjsfmc"},
                        {"hjsmc", "hjsmc"}, {"hjqmc", "hjqmc"}, {"sjh", "sjh"}};
                for (String[] f : from) zl.put(f[0], jb.getOrDefault(f[1], ""));
                zl.put("xbdm", "1".equals(jb.get("xb")) ? "男" : "2".equals(jb.get("xb")) ? "女" : "");
                zl.put("hjszdmc", "" + jb.getOrDefault("hjsfmc", "") + jb.getOrDefault("hjsmc", "") + jb.getOrDefault("hjqmc", ""));
                String[][] edu = {{"xl", "xl"}, {"xldm", "xlmc"}, {"xw", "xw"}, {"xwdm", "xwmc"}, {"bysj", "bysj"}, {"byyx", "xxmc"}};
                for (String[] f : edu) zl.put(f[0], jy == null ? "" : jy.getOrDefault(f[1], ""));
                String[][] tx = {{"txlj", "sctxlj"}, {"txfwd", "txfwdmc"}, {"txkhd", "txkhdmc"}};
                for (String[] f : tx) zl.put(f[0], jl == null ? "" : jl.getOrDefault(f[1], ""));
                zl.put("yh_id", user.get("yh_id"));
                rd.put("bkzlcx", zl);
                List<Object> zds = new ArrayList<>();
                for (Map<String, Object> x : coll("examfields"))
                    if (ks.get("ks_id").equals(x.get("ks_id"))) {
                        Map<String, Object> zd = new LinkedHashMap<>(x);
                        zd.put("yh_id", "");
                        zds.add(zd);
                    }
                rd.put("bmzds", zds);
                for (String f : new String[]{"sfscsfz", "sfscbyzhjytjb", "sfscxwz"}) rd.put(f, ks.getOrDefault(f, "0"));
                break;
            }
            case "progress": {
                Map<String, Object> bk = first(r.coll, "bk_id", p.getOrDefault("bk_id", ""), user);
                if (bk == null) {
                    fail(rd, "报考记录不存在");
                    break;
                }
                rd.put("ksxx", examState(bk));
                rd.put("zwxx", byId("exampositions", "zw_id", bk.get("zw_id")));
                for (String f : new String[]{"bkjd", "czanmc", "czansfky"}) rd.put(f, bk.get(f));
                String thyy = String.valueOf(bk.getOrDefault("thyy", ""));
                rd.put("sfybz", thyy.isEmpty() ? "0" : "1");
                rd.put("bzxx", thyy);
                Map<String, Object> kmcj = new LinkedHashMap<>();
                for (String f : new String[]{"kmmc1", "kmcj1", "kmmc2", "kmcj2"}) kmcj.put(f, bk.getOrDefault(f, ""));
                rd.put("kmcj", kmcj);
                break;
            }
            case "bkorder": { // the fee order of a sign-up that passed review and is unpaid, one per sign-up
                Map<String, Object> bk = first("signups", "bk_id", p.getOrDefault("bk_id", ""), user);
                Map<String, Object> ks = bk == null ? null : examState(bk);
                if (bk == null || !"去缴费".equals(bk.get("czanmc"))) {
                    fail(rd, "当前报考无需缴费");
                    break;
                }
                Map<String, Object> dd = first(r.coll, "bk_id", String.valueOf(bk.get("bk_id")), user);
                if (dd == null) {
                    dd = new LinkedHashMap<>();
                    dd.put(r.key, "dd" + (++seq));
                    dd.put("bk_id", bk.get("bk_id"));
                    dd.put("yh_id", user.get("yh_id"));
                    dd.put("ksmc", ks.get("ksmc"));
                    dd.put("jfje", ks.get("jfje"));
                    dd.put("jfzt", "0");
                    coll(r.coll).add(dd);
                }
                rd.put(r.key, dd.get(r.key));
                break;
            }
            case "bkpay": { // the order string the payment SDK is given
                Map<String, Object> dd = first(r.coll, "dd_id", p.getOrDefault("dd_id", ""), user);
                if (dd == null || "1".equals(dd.get("jfzt"))) {
                    fail(rd, dd == null ? "订单不存在" : "订单已支付");
                    break;
                }
                Map<String, Object> biz = new LinkedHashMap<>();
                biz.put("out_trade_no", dd.get("dd_id"));
                biz.put("total_amount", dd.get("jfje"));
                biz.put("subject", dd.get("ksmc"));
                // The order string holds only app_id, method, charset and biz_content, with a
                // fixed app_id, unlike the order string of Alipay's app-pay interface, which also
                // carries sign, sign_type, timestamp and version and is signed.
                rd.put(r.key, "app_id=gyrc&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + gson.toJson(biz));
                break;
            }
            case "flip": {
                Map<String, Object> row = first(r.coll, r.key, p.getOrDefault(r.key, ""), user);
                if (row == null) {
                    fail(rd, "记录不存在");
                    break;
                }
                for (String[] f : r.filters) {
                    String v = "1".equals(p.get(f[0])) ? "0" : "1";
                    if (r.one && v.equals("1")) for (Map<String, Object> x : coll(r.coll)) if (owns(x, user)) x.put(f[1], "0");
                    row.put(f[1], v);
                }
                rd.put("message", "设置成功");
                break;
            }
            case "idcard": {
                String id = p.getOrDefault("sfzhm", "").toUpperCase();
                String csrq = id.length() == 18 ? id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14) : "";
                int sum = 0;
                for (int i = 0; i < 17 && id.length() == 18; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
                if (!id.matches("\\d{17}[\\dX]") || "10X98765432".charAt(sum % 11) != id.charAt(17) || name("xzq", id.substring(0, 6)).isEmpty()) {
                    fail(rd, "身份证号不正确");
                    break;
                }
                Map<String, Object> sfzxx = new LinkedHashMap<>();
                sfzxx.put("sfzhm", id);
                sfzxx.put("csrq", csrq);
                sfzxx.put("xb", (id.charAt(16) - '0') % 2 == 1 ? "1" : "2");
                sfzxx.put("hjq", id.substring(0, 6));
                region(sfzxx, "hj", id.substring(0, 6));
                rd.put(r.key, sfzxx);
                break;
            }
            case "del": {
                List<String> ids = Arrays.asList(p.getOrDefault(r.key, "").split(","));
                boolean removed = coll(r.coll).removeIf(x -> ids.contains(String.valueOf(x.get(r.key)))
                        && (!r.mine || owns(x, user)));
                if (removed) rd.put("message", "删除成功");
                else fail(rd, "记录不存在");
                break;
            }
            case "search": {
                String kw = p.getOrDefault("ssgjz", "");
                List<Object> zc = new ArrayList<>(), zx = new ArrayList<>(), zw = new ArrayList<>();
                for (Map<String, Object> x : coll("news"))
                    if (String.valueOf(x.get("bt")).contains(kw)) {
                        // a row shows its summary as plain text
                        Map<String, Object> y = new LinkedHashMap<>(x);
                        y.put("app_zxnr", Jsoup.parse(String.valueOf(x.getOrDefault("app_zxnr", ""))).text());
                        ("1009010000".equals(x.get("flxbh")) ? zc : zx).add(y);
                    }
                for (Map<String, Object> x : coll("positions")) if (String.valueOf(x.get("zwmc")).contains(kw)) zw.add(x);
                rd.put("zcArr", zc);
                rd.put("zwArr", zw);
                rd.put("zxArr", zx);
                break;
            }
            case "resume": {
                String jlid = p.getOrDefault("jlid", p.getOrDefault("grjl_id", ""));
                Map<String, Object> res = null;
                for (Map<String, Object> x : coll("resumes")) if (jlid.equals(x.get("grjl_id"))) res = x;
                if (res == null && jlid.isEmpty() && user != null) {
                    res = new LinkedHashMap<>();
                    res.put("yh_id", user.get("yh_id"));
                }
                if (res == null) {
                    fail(rd, "简历不存在");
                    break;
                }
                Map<String, Object> jlxq = new LinkedHashMap<>(res);
                jlxq.remove("jlwzd");
                jlxq.put("ewm", res.get("grjl_id") == null ? "" : "${base}/files/ewm_" + res.get("grjl_id") + ".png");
                Map<String, Object> owner = new LinkedHashMap<>();
                owner.put("yh_id", res.get("yh_id"));
                Map<String, Object> jbzl = null;
                for (Map<String, Object> x : coll("resumebasics")) if (owns(x, owner)) jbzl = x;
                if (jbzl == null && user != null) {
                    jbzl = new LinkedHashMap<>(owner);
                    for (String f : "grjbxx_id xb nl csrq yx gznx hyzk hyzkmc mz mzmc zzmm zzmmmc hjq hjsfmc hjsmc hjqmc xjzdq xjzdsfmc xjzdsmc xjzdqmc qq sg tz sl gddh".split(" "))
                        jbzl.put(f, "");
                    jbzl.put("sjh", user.get("sjh"));
                    jbzl.put("xm", user.get("yhxm"));
                    jbzl.put("zjhm", user.get("sfzhm"));
                }
                jlxq.put("jbzl", jbzl != null ? jbzl : owner);
                Map<String, Object> tx = new LinkedHashMap<>();
                for (String f : new String[]{"sctxlj", "txfwdmc", "txkhdmc"})
                    tx.put(f, jbzl != null && jbzl.get(f) != null ? jbzl.get(f) : res.getOrDefault(f, ""));
                jlxq.put("tx", tx);
                for (String sec : new String[]{"qzyx", "gzjy", "jybj", "xmjy", "yynl", "grzs"}) {
                    // fields the screens read that a save may have left out answer ""
                    Map<String, Object> none = new LinkedHashMap<>();
                    for (String f : (sec.equals("qzyx") ? "qzyx_id hylb qwxzqmc qwxzzmc yqtj gzdsfmc gzdsmc gzdqmc" : "xmms gzms zwxjsqmc").split(" ")) none.put(f, "");
                    List<Map<String, Object>> part = new ArrayList<>();
                    for (Map<String, Object> x : coll(sec))
                        if (jlid.equals(x.get("grjl_id"))) {
                            Map<String, Object> y = new LinkedHashMap<>(none);
                            y.putAll(x);
                            part.add(y);
                        }
                    jlxq.put(sec, sec.equals("qzyx") ? (part.isEmpty() ? none : part.get(0)) : part);
                }
                rd.put("jlxq", jlxq);
                break;
            }
            case "jbzl": {
                Map<String, Object> jbzl = null;
                for (Map<String, Object> x : coll("resumebasics")) if (owns(x, user)) jbzl = x;
                if (jbzl == null) {
                    jbzl = new LinkedHashMap<>();
                    jbzl.put("grjbxx_id", "n" + (++seq));
                    jbzl.put("yh_id", user.get("yh_id"));
                    coll("resumebasics").add(jbzl);
                }
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!IGNORED.contains(e.getKey()) && !e.getKey().matches("grjbxx_id|grjl_id|czlx|jlmc")) jbzl.put(e.getKey(), e.getValue());
                jbzl.put("xm", p.getOrDefault("yhxm", ""));
                jbzl.put("zjhm", p.getOrDefault("sfzhm", ""));
                String sr = p.getOrDefault("sr", "");
                jbzl.put("csrq", sr);
                jbzl.put("nl", sr.matches("\\d{4}-\\d{2}-\\d{2}") ? String.valueOf(Period.between(LocalDate.parse(sr), LocalDate.now()).getYears()) : "");
                for (String f : new String[]{"hyzk", "mz", "zzmm"}) jbzl.put(f + "mc", name(f, p.getOrDefault(f, "")));
                region(jbzl, "hj", p.getOrDefault("hjq", ""));
                region(jbzl, "xjzd", p.getOrDefault("xjzdq", ""));
                Map<String, Object> res = first("resumes", "grjl_id", p.getOrDefault("grjl_id", ""), user);
                if (res == null) {
                    res = new LinkedHashMap<>();
                    res.put("grjl_id", "n" + (++seq));
                    res.put("yh_id", user.get("yh_id"));
                    res.put("sfmrjl", coll("resumes").stream().anyMatch(x -> owns(x, user)) ? "0" : "1");
                    res.put("sfwz", "1");
                    res.put("jlwzd", "60");
                    res.put("jlfwxz", "1");
                    coll("resumes").add(res);
                }
                res.put("jlmc", p.getOrDefault("jlmc", ""));
                res.put("jlxgrq", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                for (String f : new String[]{"sctxlj", "txkhdmc", "txfwdmc"}) if (p.containsKey(f)) res.put(f, p.get(f));
                rd.put("grjl_id", res.get("grjl_id"));
                rd.put("message", "操作成功");
                break;
            }
            case "cleartip":
                for (Map<String, Object> x : find(r, p, user)) x.put(p.getOrDefault("tszd", ""), "0");
                break;
            case "state": {
                Map<String, Object> zt = new LinkedHashMap<>();
                String dwzw = p.getOrDefault("dwzw_id", "");
                Map<String, Object> fav = first("favourites", "dwzw_id", dwzw, user);
                zt.put("sczw_id", fav == null ? "" : fav.get("sczw_id"));
                zt.put("sfsc", fav == null ? "0" : "1");
                zt.put("sftd", first("applications", "dwzw_id", dwzw, user) == null ? "0" : "1");
                rd.put(r.key, zt);
                break;
            }
            case "device": {
                Map<String, Object> d = null;
                for (Map<String, Object> x : coll("devices")) if (p.get("udid") != null && p.get("udid").equals(x.get("udid"))) d = x;
                if (d == null) {
                    d = new LinkedHashMap<>(p);
                    d.put("id", "d" + (++seq));
                    coll("devices").add(d);
                }
                rd.put("id", d.get("id"));
                break;
            }
            case "login": {
                Map<String, Object> u = userBy(p.getOrDefault("yhzh", ""));
                if (u == null || !String.valueOf(u.get("yhmm")).equals(p.get("yhmm"))) {
                    env.put("returnCode", "-1");
                    env.put("returnMsg", "用户名或密码错误");
                    fail(rd, "");
                    break;
                }
                session.put("user", u);
                rd.put("message", "登录成功");
                rd.put("grSessionConf", view(u));
                if (u.get("dyyh_id") != null && !"".equals(u.get("dyyh_id"))) {
                    Map<String, Object> dy = new LinkedHashMap<>();
                    for (String f : new String[]{"dyyh_id", "sfgq", "dzzid", "dzbid"}) dy.put(f, u.getOrDefault(f, ""));
                    rd.put("dySessionConf", dy);
                }
                break;
            }
            case "logout":
                session.remove("user");
                rd.put("message", "退出成功");
                break;
            case "checkcaptcha":
                if (!captchaOk(session, p.get("yzm"))) fail(rd, "验证码错误");
                break;
            case "sms": {
                if (sjh.isEmpty()) {
                    fail(rd, "请输入手机号");
                } else if (p.containsKey("yzm") && !captchaOk(session, p.get("yzm"))) {
                    fail(rd, "图形验证码错误");
                } else if ("0".equals(p.get("czlx")) && userBy(sjh) != null) {
                    fail(rd, "该手机号已注册");
                } else if ("1".equals(p.get("czlx")) && userBy(sjh) == null) {
                    fail(rd, "该手机号未注册");
                } else {
                    String code = code(6);
                    CODES.put(sjh, code);
                    log("SMS to " + sjh + ": " + code);
                    rd.put("yzmyxq", "120");
                    rd.put("message", "验证码已发送");
                }
                break;
            }
            case "checksms":
                if (!smsOk(sjh, p.get("yzm"))) fail(rd, "验证码错误");
                break;
            case "register":
                if (!smsOk(sjh, p.get("sjyzm"))) {
                    fail(rd, "短信验证码错误");
                } else if ("1".equals(p.get("czlx")) && userBy(sjh) != null && !p.getOrDefault("yhmm", "").isEmpty()) {
                    userBy(sjh).put("yhmm", p.get("yhmm")); // czlx 1: forgotten password, set a new one
                    CODES.remove(sjh);
                    rd.put("message", "密码重置成功");
                } else if (userBy(sjh) != null) {
                    fail(rd, "该手机号已注册");
                } else if (p.getOrDefault("yhmm", "").isEmpty()) {
                    fail(rd, "请输入密码");
                } else {
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("yh_id", "yh" + (++seq));
                    u.put("yhzh", sjh);
                    u.put("sjh", sjh);
                    u.put("yhmm", p.get("yhmm"));
                    u.put("sfrz", "1");
                    for (String f : new String[]{"sfzhm", "yhxm", "nc", "dyyh_id", "sfgq"}) u.put(f, "");
                    coll("users").add(u);
                    CODES.remove(sjh);
                    rd.put("message", "注册成功");
                }
                break;
            case "phonefree": {
                String v = p.containsKey("yhzh") ? p.get("yhzh") : sjh;
                Map<String, Object> other = userBy(v);
                if (other != null && other != user) fail(rd, "该账号已被使用");
                break;
            }
            case "setphone": {
                Map<String, Object> other = userBy(sjh);
                if (!smsOk(sjh, p.get("yzm"))) {
                    fail(rd, "验证码错误");
                } else if (other != null && other != user) {
                    fail(rd, "该手机号已被使用");
                } else {
                    if (String.valueOf(user.get("yhzh")).equals(user.get("sjh"))) user.put("yhzh", sjh);
                    user.put("sjh", sjh);
                    user.put("sfrz", "1");
                    CODES.remove(sjh);
                    rd.put("message", "修改成功");
                }
                break;
            }
            case "checkpwd":
                if (!String.valueOf(user.get("yhmm")).equals(p.get("ymm"))) fail(rd, "原密码错误");
                break;
            case "setpwd":
                if (!String.valueOf(user.get("yhmm")).equals(p.get("ymm"))) {
                    fail(rd, "原密码错误");
                } else if (p.getOrDefault("xmm", "").isEmpty()) {
                    fail(rd, "请输入新密码");
                } else {
                    user.put("yhmm", p.get("xmm"));
                    rd.put("message", "修改成功");
                }
                break;
            case "cancel":
                if (!sjh.equals(user.get("sjh")) || !smsOk(sjh, p.get("yzm"))) {
                    fail(rd, "验证码错误");
                } else {
                    coll("users").remove(user);
                    session.remove("user");
                    rd.put("message", "注销成功");
                }
                break;
            case "me":
                rd.put(r.key, view(user));
                break;
            case "meset":
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!IGNORED.contains(e.getKey()) && !e.getKey().matches("yh_id|yhmm|sjh|sfrz")) user.put(e.getKey(), e.getValue());
                for (String[] f : r.filters) if (p.containsKey(f[0])) user.put(f[1], p.get(f[0]));
                if (!r.key.equals("-")) rd.put(r.key, view(user));
                rd.put("message", "保存成功");
                break;
            case "upload": {
                if (upload == null) {
                    fail(rd, "请选择文件");
                    break;
                }
                String client = p.getOrDefault("file", "file.png");
                String name = "u" + (++seq) + (client.contains(".") ? client.substring(client.lastIndexOf('.')) : "");
                files.put(name, upload);
                rd.put("clientName", client);
                rd.put("serverName", name);
                rd.put("serverPath", "${base}/files/");
                break;
            }
            case "news": {
                rows = find(r, p, user);
                if (rows.isEmpty()) {
                    fail(rd, "未查询到数据");
                    break;
                }
                Map<String, Object> zx = new LinkedHashMap<>(rows.get(0));
                zx.put("sfdz", user != null && likes.getOrDefault(zx.get("zx_id"), Collections.emptySet()).contains(user.get("yh_id")) ? "1" : "0");
                rd.put(r.key, zx);
                break;
            }
            case "like": {
                // 每个用户对一条资讯只计一次赞，再点一次取消
                Map<String, Object> x = byId(r, p);
                if (x == null) {
                    fail(rd, "资讯不存在");
                    break;
                }
                Set<Object> who = likes.computeIfAbsent(x.get(r.key), k -> new HashSet<>());
                boolean on = who.add(user.get("yh_id"));
                if (!on) who.remove(user.get("yh_id"));
                x.put("dzs", String.valueOf(toInt(x.get("dzs")) + (on ? 1 : -1)));
                rd.put("message", on ? "点赞成功" : "已取消点赞");
                break;
            }
            case "share": {
                Map<String, Object> x = byId(r, p);
                if (x == null) fail(rd, "资讯不存在");
                else x.put("fxs", String.valueOf(toInt(x.get("fxs")) + 1));
                break;
            }
            case "comments": {
                // 评论及其回复（parent_id 为所回复的评论），本人的评论可删除
                List<Map<String, Object>> top = new ArrayList<>();
                for (Map<String, Object> x : find(r, p, user)) {
                    if (!String.valueOf(x.getOrDefault("parent_id", "")).isEmpty()) continue;
                    Map<String, Object> c = new LinkedHashMap<>(x);
                    c.put("sjh", who(x));
                    c.put("sfkysc", owns(x, user) ? "1" : "0");
                    c.putIfAbsent("plsj", x.get("cjsj"));
                    List<Object> plhf = new ArrayList<>();
                    for (Map<String, Object> y : coll(r.coll)) {
                        if (!String.valueOf(x.get("zxpl_id")).equals(y.get("parent_id"))) continue;
                        Map<String, Object> h = new LinkedHashMap<>();
                        h.put("zxpl_id", y.get("zxpl_id"));
                        h.put("hfnr", y.get("plnr"));
                        h.put("hfrmc", who(y));
                        h.put("bhfrmc", c.get("sjh"));
                        h.put("hfsj", y.get("cjsj"));
                        h.put("sfkysc", owns(y, user) ? "1" : "0");
                        plhf.add(h);
                    }
                    c.put("plhf", plhf);
                    top.add(c);
                }
                env.put("pageCount", 1);
                env.put("rowsCount", top.size());
                rd.put(r.key, top);
                also(r, p, top, rd);
                break;
            }
            case "order":
                // wdlx: [{"zxlx_id":..,"xh":..}]，按新顺序保存栏目序号，之后的查询按此顺序返回
                for (JsonElement e : new JsonParser().parse("[" + p.getOrDefault("wdlx", "") + "]").getAsJsonArray())
                    for (Map<String, Object> x : coll(r.coll))
                        if (e.getAsJsonObject().get("zxlx_id").getAsString().equals(x.get(r.key)))
                            x.put("xh", e.getAsJsonObject().get("xh").getAsString());
                coll(r.coll).sort((a, b) -> toInt(a.get("xh")) - toInt(b.get("xh")));
                rd.put("message", "排序成功");
                break;
            case "oauth": {
                if (!String.valueOf(user.get("yh_id")).equals(p.get("open_id")) || p.getOrDefault("client_id", "").isEmpty()) {
                    fail(rd, "授权失败");
                    break;
                }
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("code", UUID.randomUUID().toString().replace("-", ""));
                for (String f : new String[]{"client_id", "open_id", "redirect_uri"}) g.put(f, p.get(f));
                coll(r.coll).add(g);
                rd.put("code", g.get("code"));
                rd.put("redirect_uri", g.get("redirect_uri"));
                break;
            }
            default:
                fail(rd, "不支持的操作");
        }
    }

    /** A news record as the list beans read it: its cover picture as a list of one {fmtplj, fmtpfwdmc}. */
    static Map<String, Object> cover(Map<String, Object> row) {
        Map<String, Object> x = new LinkedHashMap<>(row);
        String f = String.valueOf(row.getOrDefault("fmtp", ""));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("zx_id", row.get("zx_id"));
        c.put("fmtplj", f.substring(0, f.lastIndexOf('/') + 1));
        c.put("fmtpfwdmc", f.substring(f.lastIndexOf('/') + 1));
        x.put("fmtp", f.isEmpty() ? new ArrayList<>() : Collections.singletonList(c));
        return x;
    }

    Map<String, Object> byId(Route r, Map<String, String> p) {
        for (Map<String, Object> x : coll(r.coll)) if (String.valueOf(x.get(r.key)).equals(p.get(r.key))) return x;
        return null;
    }

    /** The commenter's shown name: the record's own sjh, else the user's phone number, masked. */
    String who(Map<String, Object> row) {
        if (row.get("sjh") != null) return String.valueOf(row.get("sjh"));
        for (Map<String, Object> u : coll("users"))
            if (String.valueOf(u.get("yh_id")).equals(row.get("yh_id"))) return String.valueOf(u.get("sjh")).replaceAll("^(\\d{3})\\d{4}", "$1****");
        return "";
    }

    static int toInt(Object o) {
        try {
            return Integer.parseInt(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Each listed row (a copy): "+coll:f" adds the fields of the coll record with its f that it lacks; "a<b" answers b under a
     * where a is missing; "#coll:f:field:yes:no" says yes in field when the user has a coll record with its f;
     * "*coll:f:g": its g is the number of coll records with its f; "f@t>g": its g is the name of its code f.
     */
    List<Map<String, Object>> mark(Route r, Map<String, Object> user, List<Map<String, Object>> rows) {
        if (r.mark == null && r.counts.isEmpty() && r.names.isEmpty() && r.aliases.isEmpty() && r.join == null) return rows;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) {
            Map<String, Object> y = new LinkedHashMap<>(x);
            join(r, y);
            for (String[] a : r.aliases) y.putIfAbsent(a[0], y.get(a[1]));
            if (r.mark != null) y.put(r.mark[2], first(r.mark[0], r.mark[1], String.valueOf(x.get(r.mark[1])), user) != null ? r.mark[3] : r.mark[4]);
            for (String[] c : r.counts)
                y.put(c[2], String.valueOf(coll(c[0]).stream().filter(z -> String.valueOf(x.get(c[1])).equals(String.valueOf(z.get(c[1])))).count()));
            names(r, y);
            out.add(y);
        }
        return out;
    }

    /** "+coll:f": adds to the row the fields it lacks of the coll records with its f. */
    void join(Route r, Map<String, Object> row) {
        if (r.join != null)
            for (Map<String, Object> x : coll(r.join[0]))
                if (String.valueOf(x.get(r.join[1])).equals(row.get(r.join[1])))
                    for (Map.Entry<String, Object> e : x.entrySet()) row.putIfAbsent(e.getKey(), e.getValue());
    }

    /** "f@t>g": puts under g the name of the row's code f in code list t (a district's "…qmc" with its province and city). */
    void names(Route r, Map<String, Object> row) {
        for (String[] n : r.names)
            if (n[1].equals("xzq") && n[2].endsWith("qmc")) region(row, n[2].substring(0, n[2].length() - 3), String.valueOf(row.get(n[0])));
            else row.put(n[2], name(n[1], String.valueOf(row.get(n[0]))));
    }

    Map<String, Object> byId(String coll, String field, Object value) {
        for (Map<String, Object> x : coll(coll)) if (String.valueOf(x.get(field)).equals(String.valueOf(value))) return x;
        return null;
    }

    /** A sign-up needs an exam open for sign-up (kszt_code 2) and no other sign-up of the user to it but a refused one. */
    boolean signupOk(Route r, Map<String, String> p, Map<String, Object> user, Map<String, Object> rd) {
        Map<String, Object> ks = byId("exams", "ks_id", p.get("ks_id")), zw = byId("exampositions", "zw_id", p.get("zw_id"));
        Map<String, Object> old = first(r.coll, "ks_id", String.valueOf(p.get("ks_id")), user);
        if (ks == null || zw == null) fail(rd, "岗位不存在");
        else if (!"2".equals(ks.get("kszt_code"))) fail(rd, "1".equals(ks.get("kszt_code")) ? "考试报名未开始" : "考试报名已结束");
        else if (old != null && !"2".equals(old.get("spzt"))) fail(rd, "您已报考过本场考试");
        else {
            if (old != null) p.put(r.key, String.valueOf(old.get(r.key)));
            for (Map.Entry<String, Object> e : zw.entrySet()) if (!e.getKey().equals("sfbm")) p.putIfAbsent(e.getKey(), String.valueOf(e.getValue()));
            return true;
        }
        return false;
    }

    /** A sign-up's progress from its review spzt (0 waiting, 1 passed, 2 refused) and its fee jfzt; answers its exam. */
    Map<String, Object> examState(Map<String, Object> bk) {
        Map<String, Object> ks = byId("exams", "ks_id", bk.get("ks_id"));
        boolean fee = ks != null && !String.valueOf(ks.getOrDefault("jfje", "")).isEmpty();
        String spzt = String.valueOf(bk.get("spzt")), bkjd, colour, an = "";
        if ("2".equals(spzt)) {
            bkjd = "资格审核未通过";
            colour = "r";
            an = "重新报名";
        } else if (!"1".equals(spzt)) {
            bkjd = "报名成功，等待资格审核";
            colour = "o";
        } else if (fee && !"1".equals(bk.get("jfzt"))) {
            bkjd = "资格审核通过，请缴费";
            colour = "b";
            an = "去缴费";
        } else {
            bkjd = "报考完成";
            colour = "g";
        }
        bk.put("bkjd", bkjd);
        bk.put("colour", colour);
        bk.put("czanmc", an);
        bk.put("czansfky", an.isEmpty() ? "0" : "1");
        return ks;
    }

    void also(Route r, Map<String, String> p, List<Map<String, Object>> rows, Map<String, Object> rd) {
        if (r.also == null) return;
        String v = p.getOrDefault(r.also[2], "");
        if (v.isEmpty() && !rows.isEmpty()) v = String.valueOf(rows.get(0).get(r.also[2]));
        for (Map<String, Object> x : coll(r.also[0])) if (v.equals(x.get(r.also[2]))) rd.put(r.also[1], x);
    }

    /** The name of a code in the seed's code list (collection "codes", dmlb the list's short name), or "". */
    String name(String dmlb, String dmid) {
        for (Map<String, Object> x : coll("codes")) if (dmlb.equals(x.get("dmlb")) && dmid.equals(x.get("dmid"))) return String.valueOf(x.get("dmmc"));
        List<Object> tree = new ArrayList<>(db.getOrDefault(dmlb, new ArrayList<>()));
        for (int i = 0; i < tree.size(); i++) {
            Map<?, ?> x = (Map<?, ?>) tree.get(i);
            if (dmid.equals(x.get("dmid"))) return String.valueOf(x.get("dmmc"));
            if (x.get("children") instanceof List) tree.addAll((List<?>) x.get("children"));
        }
        return "";
    }

    /** Puts a district code's province, city and district names under prefix+"sfmc", "smc", "qmc". */
    void region(Map<String, Object> row, String prefix, String dmid) {
        row.put(prefix + "qmc", name("xzq", dmid));
        row.put(prefix + "smc", dmid.length() == 6 ? name("xzq", dmid.substring(0, 4) + "00") : "");
        row.put(prefix + "sfmc", dmid.length() == 6 ? name("xzq", dmid.substring(0, 2) + "0000") : "");
    }

    static void fail(Map<String, Object> rd, String msg) {
        rd.put("executeResult", "0");
        rd.put("message", msg);
    }

    List<Map<String, Object>> coll(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static boolean owns(Map<String, Object> row, Map<String, Object> user) {
        return user != null && String.valueOf(user.get("yh_id")).equals(String.valueOf(row.get("yh_id")));
    }

    List<Map<String, Object>> find(Route r, Map<String, String> p, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : coll(r.coll)) {
            boolean ok = !r.mine || owns(row, user);
            for (Map.Entry<String, String> e : r.fixed.entrySet())
                ok &= e.getValue().equals(String.valueOf(row.get(e.getKey())));
            for (String[] f : r.filters) {
                String v = p.get(f[0]);
                if (v == null || v.isEmpty()) continue;
                String have = String.valueOf(row.get(f[1]));
                ok &= f[1].matches(".*(mc|bt|nr|xm)$") ? have.contains(v) : Arrays.asList(v.split(",")).contains(have);
            }
            if (ok) out.add(row);
        }
        if (r.sort != null) out.sort((a, b) -> String.valueOf(b.get(r.sort)).compareTo(String.valueOf(a.get(r.sort))));
        return out;
    }

    Map<String, Object> first(String coll, String field, String value, Map<String, Object> user) {
        for (Map<String, Object> x : coll(coll)) if (owns(x, user) && value.equals(x.get(field))) return x;
        return null;
    }

    Map<String, Object> byField(String coll, String field, String value) {
        for (Map<String, Object> x : coll(coll)) if (value.equals(x.get(field))) return x;
        return null;
    }

    Map<String, Object> userBy(String account) {
        for (Map<String, Object> u : coll("users"))
            if (account.equals(u.get("sjh")) || account.equals(u.get("yhzh"))) return u;
        return null;
    }

    static Map<String, Object> view(Map<String, Object> user) {
        Map<String, Object> v = new LinkedHashMap<>(user);
        v.remove("yhmm");
        return v;
    }

    boolean captchaOk(Map<String, Object> session, String yzm) {
        Object want = session.containsKey("captcha") ? session.get("captcha") : CODES.get("captcha");
        return yzm != null && yzm.equalsIgnoreCase(String.valueOf(want));
    }

    static boolean smsOk(String sjh, String yzm) {
        return yzm != null && yzm.equals(CODES.get(sjh));
    }

    String code(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static int num(String s, int def) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (Exception e) {
            return def;
        }
    }

    /** Reads the query string and the body (JSON, form or multipart) into p; returns an uploaded file's bytes. */
    byte[] readParams(HttpExchange ex, Map<String, String> p) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) return null;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) return multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p);
        if (text.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonArray()) {
                    StringBuilder sb = new StringBuilder();
                    for (JsonElement x : v.getAsJsonArray()) sb.append(sb.length() > 0 ? "," : "").append(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                    p.put(e.getKey(), sb.toString());
                } else {
                    p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                }
            }
        } else {
            form(text, p);
        }
        return null;
    }

    static void form(String s, Map<String, String> p) throws IOException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] multipart(byte[] body, String boundary, Map<String, String> p) {
        byte[] file = null;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                p.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                file = value;
            } else {
                p.put(name, new String(value, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return file;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A PNG showing the text: the captcha, or a picture named by a seed record. */
    static byte[] png(String text, int w, int h, Color bg) {
        try {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(bg);
            g.fillRect(0, 0, w, h);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, h / 2));
            g.drawString(text, 8, h * 2 / 3);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] b = files.get(name);
        if (b == null) b = png(name.replaceAll("\\..*", ""), 320, 160, new Color(0x3080c0 | (name.hashCode() & 0x3f3f3f)));
        sendBytes(ex, name.endsWith(".jpg") ? "image/jpeg" : "image/png", b);
    }

    void sendBytes(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    void send(HttpExchange ex, int status, Map<String, Object> env) throws IOException {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] b = gson.toJson(env).replace("${base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        // Replies are live data: already expired, so the client keeps no copy of them.
        ex.getResponseHeaders().add("Expires", "Thu, 01 Jan 1970 00:00:01 GMT");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
