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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GyrcServer {

    /**
     * path (without the leading "/grapp/" or "/") → op collection returnData-key [tokens].
     * Tokens: "auth" needs a login; "mine" only the logged-in user's records (saves get its yh_id);
     * "f" filter on request field f; "req>rec" request field req filters record field rec;
     * "f=v" fixed filter; "f:=v" value set by a save/upd; "+coll:f" a save copies the fields of the coll record
     * with the same f; "^coll:k:f" a list/one also answers under k the coll record whose f is the request's
     * (or the found record's) f; "upsert" a save without id updates the user's own record. For save/del/apply the key is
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
            "common/wjsc/wjsc/fileUpload upload - -",
            // news, search, policies, experts
            "zx/xxzx/flxlbCx list newstypes flxlb",
            "zx/xxzx/zlxlbCx list newssubtypes zlxlb flxbh",
            "rcfw/rczc/zlxlbCx list newssubtypes zlxlb flxbh",
            "zx/xxzx/xxzxlbCx list news zxs flxbh zxlxbh bt",
            "zx/cnxh/cnxhzxlbCx list news zxs flxbh",
            "zx/xxzx/xxzxxqCx one news zxxq zx_id",
            "zx/zx/xwxqCx one news zxxq xw_id>zx_id",
            "zx/xxzx/xxzxplCx list comments plxx zx_id ^news:zxxx:zx_id",
            "zx/xxzx/xxzxPl save comments zxpl_id auth mine",
            "zx/xxzx/xxzxplSc del comments zxpl_id auth mine",
            "tjsy/tjsy/syrmssCx search news - ssgjz",
            "rcfw/rczc/rczcCx list policies zcs flxbh zlxbh",
            "zjiafw/zjfw/zjiafcCx list expertnews gss zxlxbh>zjfcjylx",
            "zjiafw/zjfw/zjiajyCx list expertnews gss",
            "zjfw/zjfp/zjfplbCx list experts zjfps zjlx gjz>xm",
            "xxpx/xxpx/pxkcCx list courses pxkcs kcmc kclx splx",
            "rcfw/ycgzz/ycgzzCx list stations ycgzzs",
            // positions, companies, fairs, events
            "solr/qz/zwlbssCx list positions zwss zwmc dwmc gzddq sshy gzxz xlyq gznx",
            "solr/qz/grtjzwCx list positions zwxxlb",
            "solr/qz/jxuzwCx list positions zwxxlb",
            "qz/qz/rmzwCx list hotwords rmzwlb",
            "qz/qz/rmzwBc save hotwords rmzw_id",
            "qz/qz/zdqyCx list companies zdqylb sfzd=1",
            "qz/qz/zwxqCx one positions zwxqjg dwzw_id",
            "qz/qz/zzzwCx list positions zzzwlb dwxx_id zplx",
            "qz/qz/grsdwZwlbCx list positions zwlb dwxx_id",
            "qz/qz/zzzwxcCx list positions zzzwxclb dwxx_id",
            "qz/qz/dwxqCx one companies dwxqjg dwxx_id",
            "qz/qz/zdqylbCx list companies zdqylbs sfzd=1",
            "qz/qzsy/zdqylbCx list companies zdqylbs sfzd=1",
            "qz/qzsy/mqlbCx list companies mqlbs",
            "wd/sz/dwlbpbCx list companies dwlb dwmc",
            "qz/qz/zwsctdztCx state positions zwzt dwzw_id",
            "qz/qz/sczwBc save favourites sczw_id auth mine +positions:dwzw_id",
            "wd/wdsc/qxscSc del favourites sczw_id auth mine",
            "qz/qz/zwsqBc apply applications tdjl_id auth mine jlzt:=10 +positions:dwzw_id",
            "qz/qz/xczwsqBc apply applications tdjl_id auth mine jlzt:=10 +positions:dwzw_id",
            "xx/xx/tdxjlCx list applications tdjllb auth mine jlzt",
            "xx/xx/tdjlSc del applications tdjl_id auth mine",
            "xx/xx/bsclbCx list companyfavs bsclb auth mine",
            "xx/xx/bcklbCx list companyviews bcklb auth mine",
            "xx/xx/byylbCx list invites byylb auth mine",
            "xx/xx/xxsyCx one reminders xxtx auth mine",
            "xx/xx/qxtsSc cleartip reminders - auth mine",
            "zph/zph/zphlbCx list fairs zphs",
            "tjsy/tjsy/zxzphCx one fairs zxzph",
            "rcfw/rchd/rchdlbCx list events rchd hdlx=10",
            "xyzph/xyzph/xyzphlbCx list events rchd hdlx=20",
            "xyzph/xyzph/wlzphlbCx list events rchd hdlx",
            "rcfw/rchd/rchdjsCx one events hdjsCx rchd_id",
            "xyzph/xyzph/xyzphjsCx one events hdjsCx rchd_id",
            "rcfw/rchd/rchdwlbCx list eventunits chdwlbCx rchd_id dwmc",
            "xyzph/xyzph/xyzphdwlbCx list eventunits chdwlbCx rchd_id dwmc",
            "rcfw/rchd/RczwCx list eventpositions rchdzwlb rchd_id zwmc",
            "xyzph/xyzph/xyzphzwCx list eventpositions rchdzwlb rchd_id zwmc",
            // resumes
            "wd/wdjl/jllbxxCx list resumes jllb auth mine",
            "wd/wdjl/jlxxSc del resumes grjl_id auth mine",
            "common/tyxq/tyxq/jlxqCx resume resumes jlxq",
            "wd/wdjl/xzjlCx resume resumes jlxq auth",
            "wd/wdjl/tjxzCx resume resumes jlxq auth",
            "wd/wdjl/jbzlBc jbzl resumes - auth",
            "wd/wdjl/szmrjlBc save resumes grjl_id auth mine dqsfmrjl>sfmrjl",
            "wd/wdjl/jlgkbmBc save resumes grjl_id auth mine dqsfmrjl>sfmrjl dqjlfwxz>jlfwxz",
            "wd/wdjl/zwpjBc save resumes grjl_id auth mine",
            "wd/wdjl/zwpjSc save resumes grjl_id auth mine zwpj:=",
            "wd/wdjl/qzyxBc save qzyx qzyx_id auth mine",
            "wd/wdjl/gzjyBc save gzjy gzjy_id auth mine",
            "wd/wdjl/gzjySc del gzjy gzjy_id auth mine",
            "wd/wdjl/jybjBc save jybj jybj_id auth mine",
            "wd/wdjl/jybjSc del jybj jybj_id auth mine",
            "wd/wdjl/xmjyBc save xmjy xmjy_id auth mine",
            "wd/wdjl/xmjySc del xmjy xmjy_id auth mine",
            "wd/wdjl/yynlBc save yynl yynl_id auth mine",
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
            "wd/lyb/lybBc save posts ly_id auth mine sfck:=0",
            "wd/lyb/lylxAllCx list boardtypes lyblxAll",
            "wd/lyb/lybxqCx list replies lybhflb ly_id auth ^posts:lybxq:ly_id",
            "wd/lyb/lybhfBc save replies lyhf_id auth mine",
            "wd/sz/fkjyBc save feedback fkjy_id",
            "wd/sz/gywmCx one about gywms",
            // exams, assistant, archives, party
            "bkxt/bkxt/sybklbCx list exams kslb",
            "bkxt/bkxt/bklbCx list signups kslb auth mine",
            "bkxt/bkxt/sybkxqgwlbCx list exampositions bkgwlb ks_id ^exams:ksxq:ks_id",
            "bkxt/bkxt/ksxxCx one exampositions zwxx zw_id ^exams:ksxx:ks_id",
            "bkxt/bkxt/ksbmBc save signups bk_id auth mine +exams:ks_id",
            "jqryd/jqr/flxCx list faqtypes flxlb",
            "jqryd/jqr/zlxCx list faqsubtypes zlxlb flxwtbh",
            "solr/jqr/jqr/wtCx list faqs wtlb zlxwtbh wtmc",
            "dafw/dafw/grdaCx list archives grda xm",
            "dafw/dafw/grhjCx list households grhj xm sfzhm",
            "dyfw/dyfw/dzzhdbmCx list partyevents dzzhds hdbt",
            "dyfw/dyfw/dzzhdxqCx one partyevents dzzhdxq dzzhd_id",
            "dyfw/dyfw/dzzhdbmBc save partysignups hdbm_id auth mine +partyevents:dzzhd_id",
            "dyfw/dyfw/wdhdbmjlCx list partysignups dzzhds auth mine",
            "dyfw/dyfw/wddzzCx one partymembers wddzz auth mine",
            "dyfw/dyfw/dzzxxbjBc save partymembers dyxq_id auth mine upsert",
            "dyfw/dyfw/dfjfjlCx list partydues dfjls auth mine",
            "dyfw/dyfw/wdyjfjlCx list partydues dfjls auth mine jfzt=1",
            "dyfw/dyfw/wwcddxxCx one partydues wwcddxx auth mine jfzt=0",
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
    HttpServer http;
    int seq = 1000;

    static class Route {
        String op, coll, key;
        boolean auth, mine, upsert;
        String[] join, also;
        List<String[]> filters = new ArrayList<>();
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
            String path = ex.getRequestURI().getPath().trim();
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
            case "list":
                rows = find(r, p, user);
                int size = num(p.get("pageSize"), Math.max(rows.size(), 1)), page = num(p.get("pageNum"), 1);
                env.put("pageCount", (rows.size() + size - 1) / size);
                env.put("rowsCount", rows.size());
                env.put("startNum", (page - 1) * size);
                rd.put(r.key, new ArrayList<>(rows.subList(Math.min((page - 1) * size, rows.size()),
                        Math.min(page * size, rows.size()))));
                also(r, p, rows, rd);
                break;
            case "one":
                rows = find(r, p, user);
                if (rows.isEmpty()) fail(rd, "未查询到数据");
                else rd.put(r.key, rows.get(0));
                also(r, p, rows, rd);
                break;
            case "count":
                rd.put(r.key, String.valueOf(find(r, p, user).size()));
                break;
            case "upd":
                for (Map<String, Object> row : find(r, p, user)) row.putAll(r.sets);
                rd.put("message", "操作成功");
                break;
            case "apply":
                if (first("resumes", "grjl_id", p.getOrDefault("grjl_id", ""), user) == null) {
                    fail(rd, "您还没有简历，请创建简历！");
                    rd.put("messageNum", "2");
                    break;
                } else if (first(r.coll, "dwzw_id", p.getOrDefault("dwzw_id", ""), user) != null) {
                    fail(rd, "您已投递过该职位");
                    rd.put("messageNum", "1");
                    break;
                }
                // a checked application is saved like any record
            case "save": {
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
                if (r.join != null)
                    for (Map<String, Object> x : coll(r.join[0]))
                        if (String.valueOf(x.get(r.join[1])).equals(row.get(r.join[1])))
                            for (Map.Entry<String, Object> e : x.entrySet()) row.putIfAbsent(e.getKey(), e.getValue());
                row.putAll(r.sets);
                id = String.valueOf(row.get(r.key));
                rd.put(r.key, id);
                rd.put("message", "保存成功");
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
                    if (String.valueOf(x.get("bt")).contains(kw)) ("1009010000".equals(x.get("flxbh")) ? zc : zx).add(x);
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
                Map<String, Object> owner = new LinkedHashMap<>();
                owner.put("yh_id", res.get("yh_id"));
                Map<String, Object> jbzl = null;
                for (Map<String, Object> x : coll("resumebasics")) if (owns(x, owner)) jbzl = x;
                if (jbzl == null && user != null) {
                    jbzl = new LinkedHashMap<>(owner);
                    jbzl.put("sjh", user.get("sjh"));
                    jbzl.put("xm", user.get("yhxm"));
                    jbzl.put("zjhm", user.get("sfzhm"));
                }
                jlxq.put("jbzl", jbzl != null ? jbzl : owner);
                Map<String, Object> tx = new LinkedHashMap<>();
                for (String f : new String[]{"sctxlj", "txfwdmc", "txkhdmc"}) tx.put(f, res.getOrDefault(f, ""));
                jlxq.put("tx", tx);
                for (String sec : new String[]{"qzyx", "gzjy", "jybj", "xmjy", "yynl", "grzs"}) {
                    List<Map<String, Object>> part = new ArrayList<>();
                    for (Map<String, Object> x : coll(sec)) if (jlid.equals(x.get("grjl_id"))) part.add(x);
                    jlxq.put(sec, sec.equals("qzyx") ? (part.isEmpty() ? null : part.get(0)) : part);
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
                res.put("jlxgrq", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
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
            default:
                fail(rd, "不支持的操作");
        }
    }

    void also(Route r, Map<String, String> p, List<Map<String, Object>> rows, Map<String, Object> rd) {
        if (r.also == null) return;
        String v = p.getOrDefault(r.also[2], "");
        if (v.isEmpty() && !rows.isEmpty()) v = String.valueOf(rows.get(0).get(r.also[2]));
        for (Map<String, Object> x : coll(r.also[0])) if (v.equals(x.get(r.also[2]))) rd.put(r.also[1], x);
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
        return out;
    }

    Map<String, Object> first(String coll, String field, String value, Map<String, Object> user) {
        for (Map<String, Object> x : coll(coll)) if (owns(x, user) && value.equals(x.get(field))) return x;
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
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
