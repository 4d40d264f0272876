/*
 * Holds one employer record that Gson decodes from JSON. Each private String field is bound by
 * @SerializedName to one key of the response, and plain getters and setters expose it without any
 * conversion. Gson fills the fields by reflection through the implicit no-argument constructor. A
 * key that is missing from the JSON, or sent as null, therefore leaves its field null, and callers
 * read the values through the getters afterwards. Instances share no state and need no call order,
 * and toString renders the whole record as text.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * All values are kept as Strings, including IDs, counts, dates and status flags. Gson's String
 * handling stores a JSON number or boolean under a bound key as its text, so 12 becomes "12" and
 * true becomes "true". A JSON object or array under such a key makes parsing throw. Each code
 * field and its name counterpart, such as dwxz and dwxzmc or sshy and sshymc, is set on its own,
 * so the class does not keep them in step.
 */
public class DwxqjgBean {
    //单位信息ID
    @SerializedName("dwxx_id")
    private String dwxxId;
    //单位基本信息ID
    @SerializedName("dwjbxx_id")
    private String dwjbxxId;
    //用户ID
    @SerializedName("yh_id")
    private String yhId;
    //单位名称
    @SerializedName("dwmc")
    private String dwmc;
    //单位性质
    @SerializedName("dwxz")
    private String dwxz;
    //单位性质名称
    @SerializedName("dwxzmc")
    private String dwxzmc;
    //注册资本
    @SerializedName("zczj")
    private String zczj;
    //注册资本名称
    @SerializedName("zczjmc")
    private String zczjmc;
    //所在地区县
    @SerializedName("szdqq")
    private String szdqq;
    //所在地区省份名称
    @SerializedName("szdqsfmc")
    private String szdqsfmc;
    //所在地区市名称
    @SerializedName("szdqsmc")
    private String szdqsmc;
    //所在地区区县名称
    @SerializedName("szdqqmc")
    private String szdqqmc;
    //所在地区镇街道名称
    @SerializedName("szdqjdmc")
    private String szdqjdmc;
    //单位规模
    @SerializedName("dwgm")
    private String dwgm;
    /**
     * Bound to the key "gyrs". The Java name and the key are spelled the same here, but the
     * annotation still fixes the mapping, so renaming the field does not change which key is read.
     */
    @SerializedName("gyrs")
    private String gyrs;
    //单位规模名称
    @SerializedName("dwgmmc")
    private String dwgmmc;
    /**
     * gyrsmc is held apart from gyrs. A setter on one leaves the other unchanged, so a record
     * built by hand needs both set.
     */
    @SerializedName("gyrsmc")
    private String gyrsmc;
    //所属行业
    @SerializedName("sshy")
    private String sshy;
    //所属行业名称
    @SerializedName("sshymc")
    private String sshymc;
    //联系地址
    @SerializedName("lxdz")
    private String lxdz;
    //邮政编码
    @SerializedName("yzbm")
    private String yzbm;
    //联系人
    @SerializedName("lxr")
    private String lxr;
    //联系人手机号
    @SerializedName("lxrsjh")
    private String lxrsjh;
    /**
     * lxfs is a separate key from lxrsjh. Neither value falls back to the other when one of them
     * is null.
     */
    @SerializedName("lxfs")
    private String lxfs;
    /**
     * Read from the key "zphlxdh" as text, with no format check on the value.
     */
    @SerializedName("zphlxdh")
    private String zphlxdh;
    //QQ
    @SerializedName("qq")
    private String qq;
    //单位主页
    @SerializedName("dwwz")
    private String dwwz;
    //公司网址
    @SerializedName("gswz")
    private String gswz;
    /**
     * djl holds whatever text the key carries. If the server sends a number such as 57, Gson
     * stores "57", and callers must parse it; a null or empty value makes Integer.parseInt throw.
     */
    @SerializedName("djl")
    private String djl;
    //单位简介
    @SerializedName("dwjj")
    private String dwjj;
    //备注
    @SerializedName("bz")
    private String bz;
    //经办人
    @SerializedName("jbr")
    private String jbr;
    //经办人手机号
    @SerializedName("jbrsjh")
    private String jbrsjh;
    //ID卡号
    @SerializedName("idkh")
    private String idkh;
    /**
     * dybjj is only mapped: nothing here reads or combines it apart from its getter, its setter
     * and toString.
     */
    @SerializedName("dybjj")
    private String dybjj;
    //工商营业执照号
    @SerializedName("gsyyzzh")
    private String gsyyzzh;
    /**
     * gsyyzzsc is one of the gsyyzz fields that this class keeps independent. Storing a new value
     * in gsyyzzsclj does not clear or update gsyyzzsc, gsyyzzkhdmc or gsyyzzfwdmc.
     */
    @SerializedName("gsyyzzsc")
    private String gsyyzzsc;
    //工商营业执照上传路径
    @SerializedName("gsyyzzsclj")
    private String gsyyzzsclj;
    /**
     * gsyyzzkhdmc and gsyyzzfwdmc come from separate keys, so either may be null while the other
     * is set.
     */
    @SerializedName("gsyyzzkhdmc")
    private String gsyyzzkhdmc;
    //工商营业执照服务端名称
    @SerializedName("gsyyzzfwdmc")
    private String gsyyzzfwdmc;
    //组织机构代码
    @SerializedName("zzjgdm")
    private String zzjgdm;
    /**
     * zzjgdmzsc follows the same layout as the gsyyzz group, with its own sclj, khdmc and fwdmc
     * keys and no link between them.
     */
    @SerializedName("zzjgdmzsc")
    private String zzjgdmzsc;
    //组织机构代码上传路径
    @SerializedName("zzjgdmsclj")
    private String zzjgdmsclj;
    /**
     * zzjgdmkhdmc is filled only from its own key and is never derived from zzjgdmsclj.
     */
    @SerializedName("zzjgdmkhdmc")
    private String zzjgdmkhdmc;
    //组织机构代码服务端名称
    @SerializedName("zzjgdmfwdmc")
    private String zzjgdmfwdmc;
    /**
     * jbrsfzsc repeats the same pattern for the jbrsfz group: the four keys are stored side by
     * side and are never cross-checked.
     */
    @SerializedName("jbrsfzsc")
    private String jbrsfzsc;
    //经办人身份证上传路径
    @SerializedName("jbrsfzsclj")
    private String jbrsfzsclj;
    @SerializedName("jbrsfzkhdmc")
    private String jbrsfzkhdmc;
    //经办人身份证服务端名称
    @SerializedName("jbrsfzfwdmc")
    private String jbrsfzfwdmc;
    //创建时间
    @SerializedName("cjsj")
    private String cjsj;
    //创建人
    @SerializedName("cjr")
    private String cjr;
    //修改时间
    @SerializedName("xgsj")
    private String xgsj;
    //修改人
    @SerializedName("xgr")
    private String xgr;
    /**
     * dwlgsc, dwlgkhdmc and dwlgfwdmc form another group of three keys. sclogo, declared after
     * them, is a separate key, and no value is copied between it and this group.
     */
    @SerializedName("dwlgsc")
    private String dwlgsc;
    @SerializedName("dwlgkhdmc")
    private String dwlgkhdmc;
    @SerializedName("dwlgfwdmc")
    private String dwlgfwdmc;
    //单位logo
    @SerializedName("sclogo")
    private String sclogo;
    //有效状态
    @SerializedName("yxzt")
    private String yxzt;
    //有效日期开始时间
    @SerializedName("yxrq_start")
    private String yxrqStart;
    //有效日期结束时间
    @SerializedName("yxrq_end")
    private String yxrqEnd;
    /**
     * ssxr is stored as raw text, like ssxbz in the next field, and neither is parsed.
     */
    @SerializedName("ssxr")
    private String ssxr;
    @SerializedName("ssxbz")
    private String ssxbz;
    //审批状态
    @SerializedName("spzt")
    private String spzt;
    //审批日期
    @SerializedName("sprq")
    private String sprq;
    //审批人
    @SerializedName("spr")
    private String spr;
    //审批备注
    @SerializedName("spbz")
    private String spbz;
    //是否删除
    @SerializedName("sfsc")
    private String sfsc;
    //年审时间
    @SerializedName("nssj")
    private String nssj;
    /**
     * zphds is kept as a String even if the JSON gives a number, so any arithmetic on it needs
     * parsing first.
     */
    @SerializedName("zphds")
    private String zphds;
    /**
     * dxts is held as text just like zphds, and the two are not related in this class.
     */
    @SerializedName("dxts")
    private String dxts;
    //简历的数量
    @SerializedName("jlds")
    private String jlds;
    /**
     * xyjl is mapped only from its key. Its text is kept exactly as received, without trimming.
     */
    @SerializedName("xyjl")
    private String xyjl;
    /**
     * Stored as text, so a flag sent as true or as 1 arrives as "true" or "1". Callers must
     * compare against the exact form the server uses.
     */
    @SerializedName("sfzdspzw")
    private String sfzdspzw;
    /**
     * Kept as a String with no date parsing, the same as cjsj and xgsj.
     */
    @SerializedName("khrq")
    private String khrq;
    //数据来源
    @SerializedName("sjly")
    private String sjly;
    /**
     * lxrtxsclj, lxrtxkhdmc, lxrtxfwdmc and lxrtx are four distinct keys, and lxrtx is not
     * computed from the other three.
     */
    @SerializedName("lxrtxsclj")
    private String lxrtxsclj;
    @SerializedName("lxrtxkhdmc")
    private String lxrtxkhdmc;
    @SerializedName("lxrtxfwdmc")
    private String lxrtxfwdmc;
    @SerializedName("lxrtx")
    private String lxrtx;
    //二维码
    @SerializedName("ewm")
    private String ewm;
    /**
     * zzzws is the last key declared before xxdz and ymdz, and it is held as text like the rest.
     */
    @SerializedName("zzzws")
    private String zzzws;
    //详细地址
    @SerializedName("xxdz")
    private String xxdz;
    //域名地址
    @SerializedName("ymdz")
    private String ymdz;

    /**
     * The getters are ordered alphabetically by field name, not in declaration order. Each one
     * returns the stored reference directly, which is null when Gson found no value for the key.
     */
    public String getBz() {
        return bz;
    }

    public String getCjr() {
        return cjr;
    }

    public String getCjsj() {
        return cjsj;
    }

    public String getDjl() {
        return djl;
    }

    public String getDwgm() {
        return dwgm;
    }

    public String getDwgmmc() {
        return dwgmmc;
    }

    /**
     * dwjbxxId and dwxxId map to dwjbxx_id and dwxx_id. The Java names drop the underscore, so the
     * annotation, not the field name, decides which JSON key fills them.
     */
    public String getDwjbxxId() {
        return dwjbxxId;
    }

    public String getDwjj() {
        return dwjj;
    }

    public String getDwlgfwdmc() {
        return dwlgfwdmc;
    }

    public String getDwlgkhdmc() {
        return dwlgkhdmc;
    }

    public String getDwlgsc() {
        return dwlgsc;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getDwwz() {
        return dwwz;
    }

    public String getDwxxId() {
        return dwxxId;
    }

    public String getDwxz() {
        return dwxz;
    }

    /**
     * Returns the name field as received. It is not looked up from dwxz, so the two can disagree
     * if only one of them was set.
     */
    public String getDwxzmc() {
        return dwxzmc;
    }

    public String getDxts() {
        return dxts;
    }

    public String getDybjj() {
        return dybjj;
    }

    public String getEwm() {
        return ewm;
    }

    public String getGswz() {
        return gswz;
    }

    public String getGsyyzzfwdmc() {
        return gsyyzzfwdmc;
    }

    public String getGsyyzzh() {
        return gsyyzzh;
    }

    public String getGsyyzzkhdmc() {
        return gsyyzzkhdmc;
    }

    public String getGsyyzzsc() {
        return gsyyzzsc;
    }

    public String getGsyyzzsclj() {
        return gsyyzzsclj;
    }

    public String getGyrs() {
        return gyrs;
    }

    public String getGyrsmc() {
        return gyrsmc;
    }

    public String getIdkh() {
        return idkh;
    }

    public String getJbr() {
        return jbr;
    }

    public String getJbrsfzfwdmc() {
        return jbrsfzfwdmc;
    }

    public String getJbrsfzkhdmc() {
        return jbrsfzkhdmc;
    }

    public String getJbrsfzsc() {
        return jbrsfzsc;
    }

    public String getJbrsfzsclj() {
        return jbrsfzsclj;
    }

    public String getJbrsjh() {
        return jbrsjh;
    }

    /**
     * The resume count comes back as text, for example "3". Integer.parseInt("3") gives 3, but a
     * missing key gives null, and parseInt then throws NumberFormatException.
     */
    public String getJlds() {
        return jlds;
    }

    public String getKhrq() {
        return khrq;
    }

    public String getLxdz() {
        return lxdz;
    }

    public String getLxfs() {
        return lxfs;
    }

    public String getLxr() {
        return lxr;
    }

    public String getLxrsjh() {
        return lxrsjh;
    }

    public String getLxrtx() {
        return lxrtx;
    }

    public String getLxrtxfwdmc() {
        return lxrtxfwdmc;
    }

    public String getLxrtxkhdmc() {
        return lxrtxkhdmc;
    }

    public String getLxrtxsclj() {
        return lxrtxsclj;
    }

    public String getNssj() {
        return nssj;
    }

    public String getQq() {
        return qq;
    }

    public String getSclogo() {
        return sclogo;
    }

    /**
     * The deletion flag is returned as raw text. This class does not interpret it, so a record
     * with any value here can still be read in full.
     */
    public String getSfsc() {
        return sfsc;
    }

    public String getSfzdspzw() {
        return sfzdspzw;
    }

    public String getSjly() {
        return sjly;
    }

    public String getSpbz() {
        return spbz;
    }

    public String getSpr() {
        return spr;
    }

    /**
     * The approval date is the text from sprq as received, not a parsed date.
     */
    public String getSprq() {
        return sprq;
    }

    /**
     * spzt is returned as given. No state check happens here, so any text the server sends passes
     * through.
     */
    public String getSpzt() {
        return spzt;
    }

    public String getSshy() {
        return sshy;
    }

    public String getSshymc() {
        return sshymc;
    }

    public String getSsxbz() {
        return ssxbz;
    }

    public String getSsxr() {
        return ssxr;
    }

    public String getSzdqjdmc() {
        return szdqjdmc;
    }

    public String getSzdqq() {
        return szdqq;
    }

    public String getSzdqqmc() {
        return szdqqmc;
    }

    public String getSzdqsfmc() {
        return szdqsfmc;
    }

    public String getSzdqsmc() {
        return szdqsmc;
    }

    public String getXgr() {
        return xgr;
    }

    public String getXgsj() {
        return xgsj;
    }

    public String getXxdz() {
        return xxdz;
    }

    public String getXyjl() {
        return xyjl;
    }

    /**
     * Read from the key yh_id. Like the other ID fields it is a String, so leading zeros in the
     * JSON text survive.
     */
    public String getYhId() {
        return yhId;
    }

    public String getYmdz() {
        return ymdz;
    }

    /**
     * The start and end of the validity range are separate Strings, and nothing checks that the
     * end comes after the start.
     */
    public String getYxrqEnd() {
        return yxrqEnd;
    }

    public String getYxrqStart() {
        return yxrqStart;
    }

    public String getYxzt() {
        return yxzt;
    }

    public String getYzbm() {
        return yzbm;
    }

    public String getZczj() {
        return zczj;
    }

    public String getZczjmc() {
        return zczjmc;
    }

    public String getZphds() {
        return zphds;
    }

    public String getZphlxdh() {
        return zphlxdh;
    }

    public String getZzjgdm() {
        return zzjgdm;
    }

    public String getZzjgdmfwdmc() {
        return zzjgdmfwdmc;
    }

    public String getZzjgdmkhdmc() {
        return zzjgdmkhdmc;
    }

    public String getZzjgdmsclj() {
        return zzjgdmsclj;
    }

    public String getZzjgdmzsc() {
        return zzjgdmzsc;
    }

    public String getZzzws() {
        return zzzws;
    }

    /**
     * The setters are also alphabetical. Each one assigns the argument as given, with no trimming,
     * validation or null check, and changes no other field.
     */
    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCjr(String cjr) {
        this.cjr = cjr;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public void setDjl(String djl) {
        this.djl = djl;
    }

    public void setDwgm(String dwgm) {
        this.dwgm = dwgm;
    }

    public void setDwgmmc(String dwgmmc) {
        this.dwgmmc = dwgmmc;
    }

    public void setDwjbxxId(String dwjbxxId) {
        this.dwjbxxId = dwjbxxId;
    }

    public void setDwjj(String dwjj) {
        this.dwjj = dwjj;
    }

    public void setDwlgfwdmc(String dwlgfwdmc) {
        this.dwlgfwdmc = dwlgfwdmc;
    }

    public void setDwlgkhdmc(String dwlgkhdmc) {
        this.dwlgkhdmc = dwlgkhdmc;
    }

    public void setDwlgsc(String dwlgsc) {
        this.dwlgsc = dwlgsc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setDwwz(String dwwz) {
        this.dwwz = dwwz;
    }

    public void setDwxxId(String dwxxId) {
        this.dwxxId = dwxxId;
    }

    /**
     * Changing the code here leaves dwxzmc holding the old name until setDwxzmc is called as well.
     */
    public void setDwxz(String dwxz) {
        this.dwxz = dwxz;
    }

    public void setDwxzmc(String dwxzmc) {
        this.dwxzmc = dwxzmc;
    }

    public void setDxts(String dxts) {
        this.dxts = dxts;
    }

    public void setDybjj(String dybjj) {
        this.dybjj = dybjj;
    }

    public void setEwm(String ewm) {
        this.ewm = ewm;
    }

    public void setGswz(String gswz) {
        this.gswz = gswz;
    }

    public void setGsyyzzfwdmc(String gsyyzzfwdmc) {
        this.gsyyzzfwdmc = gsyyzzfwdmc;
    }

    public void setGsyyzzh(String gsyyzzh) {
        this.gsyyzzh = gsyyzzh;
    }

    public void setGsyyzzkhdmc(String gsyyzzkhdmc) {
        this.gsyyzzkhdmc = gsyyzzkhdmc;
    }

    public void setGsyyzzsc(String gsyyzzsc) {
        this.gsyyzzsc = gsyyzzsc;
    }

    public void setGsyyzzsclj(String gsyyzzsclj) {
        this.gsyyzzsclj = gsyyzzsclj;
    }

    public void setGyrs(String gyrs) {
        this.gyrs = gyrs;
    }

    public void setGyrsmc(String gyrsmc) {
        this.gyrsmc = gyrsmc;
    }

    public void setIdkh(String idkh) {
        this.idkh = idkh;
    }

    public void setJbr(String jbr) {
        this.jbr = jbr;
    }

    public void setJbrsfzfwdmc(String jbrsfzfwdmc) {
        this.jbrsfzfwdmc = jbrsfzfwdmc;
    }

    public void setJbrsfzkhdmc(String jbrsfzkhdmc) {
        this.jbrsfzkhdmc = jbrsfzkhdmc;
    }

    public void setJbrsfzsc(String jbrsfzsc) {
        this.jbrsfzsc = jbrsfzsc;
    }

    public void setJbrsfzsclj(String jbrsfzsclj) {
        this.jbrsfzsclj = jbrsfzsclj;
    }

    public void setJbrsjh(String jbrsjh) {
        this.jbrsjh = jbrsjh;
    }

    /**
     * Takes the count as text. A value such as "abc" is accepted here and fails only where a
     * caller parses it.
     */
    public void setJlds(String jlds) {
        this.jlds = jlds;
    }

    public void setKhrq(String khrq) {
        this.khrq = khrq;
    }

    public void setLxdz(String lxdz) {
        this.lxdz = lxdz;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public void setLxrsjh(String lxrsjh) {
        this.lxrsjh = lxrsjh;
    }

    public void setLxrtx(String lxrtx) {
        this.lxrtx = lxrtx;
    }

    public void setLxrtxfwdmc(String lxrtxfwdmc) {
        this.lxrtxfwdmc = lxrtxfwdmc;
    }

    public void setLxrtxkhdmc(String lxrtxkhdmc) {
        this.lxrtxkhdmc = lxrtxkhdmc;
    }

    public void setLxrtxsclj(String lxrtxsclj) {
        this.lxrtxsclj = lxrtxsclj;
    }

    public void setNssj(String nssj) {
        this.nssj = nssj;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSclogo(String sclogo) {
        this.sclogo = sclogo;
    }

    public void setSfsc(String sfsc) {
        this.sfsc = sfsc;
    }

    public void setSfzdspzw(String sfzdspzw) {
        this.sfzdspzw = sfzdspzw;
    }

    public void setSjly(String sjly) {
        this.sjly = sjly;
    }

    public void setSpbz(String spbz) {
        this.spbz = spbz;
    }

    public void setSpr(String spr) {
        this.spr = spr;
    }

    public void setSprq(String sprq) {
        this.sprq = sprq;
    }

    public void setSpzt(String spzt) {
        this.spzt = spzt;
    }

    /**
     * Setting sshy does not refresh sshymc, so a new industry code with a stale name is possible.
     */
    public void setSshy(String sshy) {
        this.sshy = sshy;
    }

    public void setSshymc(String sshymc) {
        this.sshymc = sshymc;
    }

    public void setSsxbz(String ssxbz) {
        this.ssxbz = ssxbz;
    }

    public void setSsxr(String ssxr) {
        this.ssxr = ssxr;
    }

    public void setSzdqjdmc(String szdqjdmc) {
        this.szdqjdmc = szdqjdmc;
    }

    /**
     * Setting szdqq leaves szdqqmc and the province, city and street name fields unchanged.
     */
    public void setSzdqq(String szdqq) {
        this.szdqq = szdqq;
    }

    public void setSzdqqmc(String szdqqmc) {
        this.szdqqmc = szdqqmc;
    }

    public void setSzdqsfmc(String szdqsfmc) {
        this.szdqsfmc = szdqsfmc;
    }

    public void setSzdqsmc(String szdqsmc) {
        this.szdqsmc = szdqsmc;
    }

    public void setXgr(String xgr) {
        this.xgr = xgr;
    }

    public void setXgsj(String xgsj) {
        this.xgsj = xgsj;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public void setXyjl(String xyjl) {
        this.xyjl = xyjl;
    }

    public void setYhId(String yhId) {
        this.yhId = yhId;
    }

    public void setYmdz(String ymdz) {
        this.ymdz = ymdz;
    }

    public void setYxrqEnd(String yxrqEnd) {
        this.yxrqEnd = yxrqEnd;
    }

    /**
     * Accepts any text, including an empty string. Comparing it with yxrqEnd is left to callers.
     */
    public void setYxrqStart(String yxrqStart) {
        this.yxrqStart = yxrqStart;
    }

    public void setYxzt(String yxzt) {
        this.yxzt = yxzt;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public void setZczj(String zczj) {
        this.zczj = zczj;
    }

    public void setZczjmc(String zczjmc) {
        this.zczjmc = zczjmc;
    }

    public void setZphds(String zphds) {
        this.zphds = zphds;
    }

    public void setZphlxdh(String zphlxdh) {
        this.zphlxdh = zphlxdh;
    }

    public void setZzjgdm(String zzjgdm) {
        this.zzjgdm = zzjgdm;
    }

    public void setZzjgdmfwdmc(String zzjgdmfwdmc) {
        this.zzjgdmfwdmc = zzjgdmfwdmc;
    }

    public void setZzjgdmkhdmc(String zzjgdmkhdmc) {
        this.zzjgdmkhdmc = zzjgdmkhdmc;
    }

    public void setZzjgdmsclj(String zzjgdmsclj) {
        this.zzjgdmsclj = zzjgdmsclj;
    }

    public void setZzjgdmzsc(String zzjgdmzsc) {
        this.zzjgdmzsc = zzjgdmzsc;
    }

    /**
     * This is the last setter. Like the others, it overwrites zzzws even when the argument is
     * null.
     */
    public void setZzzws(String zzzws) {
        this.zzzws = zzzws;
    }

    /**
     * Builds name='value' pairs in one string concatenation. A null field prints as 'null', which
     * looks the same as the literal string "null", and an empty field prints as ''.
     */
    @Override
    public String toString() {
        // The pairs mostly follow declaration order. However, gsyyzzsc, zzjgdmzsc and jbrsfzsc are
        // listed after their group's fwdmc field instead of before the sclj field, so the printed
        // order differs from the field order for those three.
        return "DwxqjgBean{" +
                "dwxxId='" + dwxxId + '\'' +
                ", dwjbxxId='" + dwjbxxId + '\'' +
                ", yhId='" + yhId + '\'' +
                ", dwmc='" + dwmc + '\'' +
                ", dwxz='" + dwxz + '\'' +
                ", dwxzmc='" + dwxzmc + '\'' +
                ", zczj='" + zczj + '\'' +
                ", zczjmc='" + zczjmc + '\'' +
                ", szdqq='" + szdqq + '\'' +
                ", szdqsfmc='" + szdqsfmc + '\'' +
                ", szdqsmc='" + szdqsmc + '\'' +
                ", szdqqmc='" + szdqqmc + '\'' +
                ", szdqjdmc='" + szdqjdmc + '\'' +
                ", dwgm='" + dwgm + '\'' +
                ", gyrs='" + gyrs + '\'' +
                ", dwgmmc='" + dwgmmc + '\'' +
                ", gyrsmc='" + gyrsmc + '\'' +
                ", sshy='" + sshy + '\'' +
                ", sshymc='" + sshymc + '\'' +
                ", lxdz='" + lxdz + '\'' +
                ", yzbm='" + yzbm + '\'' +
                ", lxr='" + lxr + '\'' +
                ", lxrsjh='" + lxrsjh + '\'' +
                ", lxfs='" + lxfs + '\'' +
                ", zphlxdh='" + zphlxdh + '\'' +
                ", qq='" + qq + '\'' +
                ", dwwz='" + dwwz + '\'' +
                ", gswz='" + gswz + '\'' +
                ", djl='" + djl + '\'' +
                ", dwjj='" + dwjj + '\'' +
                ", bz='" + bz + '\'' +
                ", jbr='" + jbr + '\'' +
                ", jbrsjh='" + jbrsjh + '\'' +
                ", idkh='" + idkh + '\'' +
                ", dybjj='" + dybjj + '\'' +
                ", gsyyzzh='" + gsyyzzh + '\'' +
                ", gsyyzzsclj='" + gsyyzzsclj + '\'' +
                ", gsyyzzkhdmc='" + gsyyzzkhdmc + '\'' +
                ", gsyyzzfwdmc='" + gsyyzzfwdmc + '\'' +
                ", gsyyzzsc='" + gsyyzzsc + '\'' +
                ", zzjgdm='" + zzjgdm + '\'' +
                ", zzjgdmsclj='" + zzjgdmsclj + '\'' +
                ", zzjgdmkhdmc='" + zzjgdmkhdmc + '\'' +
                ", zzjgdmfwdmc='" + zzjgdmfwdmc + '\'' +
                ", zzjgdmzsc='" + zzjgdmzsc + '\'' +
                ", jbrsfzsclj='" + jbrsfzsclj + '\'' +
                ", jbrsfzkhdmc='" + jbrsfzkhdmc + '\'' +
                ", jbrsfzfwdmc='" + jbrsfzfwdmc + '\'' +
                ", jbrsfzsc='" + jbrsfzsc + '\'' +
                ", cjsj='" + cjsj + '\'' +
                ", cjr='" + cjr + '\'' +
                ", xgsj='" + xgsj + '\'' +
                ", xgr='" + xgr + '\'' +
                ", dwlgsc='" + dwlgsc + '\'' +
                ", dwlgkhdmc='" + dwlgkhdmc + '\'' +
                ", dwlgfwdmc='" + dwlgfwdmc + '\'' +
                ", sclogo='" + sclogo + '\'' +
                ", yxzt='" + yxzt + '\'' +
                ", yxrqStart='" + yxrqStart + '\'' +
                ", yxrqEnd='" + yxrqEnd + '\'' +
                ", ssxr='" + ssxr + '\'' +
                ", ssxbz='" + ssxbz + '\'' +
                ", spzt='" + spzt + '\'' +
                ", sprq='" + sprq + '\'' +
                ", spr='" + spr + '\'' +
                ", spbz='" + spbz + '\'' +
                ", sfsc='" + sfsc + '\'' +
                ", nssj='" + nssj + '\'' +
                ", zphds='" + zphds + '\'' +
                ", dxts='" + dxts + '\'' +
                ", jlds='" + jlds + '\'' +
                ", xyjl='" + xyjl + '\'' +
                ", sfzdspzw='" + sfzdspzw + '\'' +
                ", khrq='" + khrq + '\'' +
                ", sjly='" + sjly + '\'' +
                ", lxrtxsclj='" + lxrtxsclj + '\'' +
                ", lxrtxkhdmc='" + lxrtxkhdmc + '\'' +
                ", lxrtxfwdmc='" + lxrtxfwdmc + '\'' +
                ", lxrtx='" + lxrtx + '\'' +
                ", ewm='" + ewm + '\'' +
                ", zzzws='" + zzzws + '\'' +
                ", xxdz='" + xxdz + '\'' +
                ", ymdz='" + ymdz + '\'' +
                '}';
    }
}
