-- Code lists read by db/SqliteCodeTable (R.raw.gyrc, copied to databases/gyrc.db).
-- Build: sqlite3 src/main/res/raw/gyrc.db < db/gyrc.sql
-- Each list: dmid (code), dmmc (name), parentid ('' = top level), sfky ('1' = in use), xh (order).
-- Tree lists (xzq, hylb, zwlb, zy) use numeric dmid: the pickers parse it with Long.parseLong.

PRAGMA page_size = 1024;

CREATE TABLE version (database_version TEXT);
INSERT INTO version VALUES ('1');

-- 行政区划 (province / city / county)
CREATE TABLE gyrlzyw_qzzp_d_xzq (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_xzq (dmid, dmmc, parentid, xh) VALUES
 ('110000', '北京市', '', 1),
 ('510000', '四川省', '', 2),
 ('520000', '贵州省', '', 3),
 ('110101', '东城区', '110000', 4),
 ('110105', '朝阳区', '110000', 5),
 ('510100', '成都市', '510000', 6),
 ('510104', '锦江区', '510100', 7),
 ('510105', '青羊区', '510100', 8),
 ('520100', '贵阳市', '520000', 9),
 ('520300', '遵义市', '520000', 10),
 ('520102', '南明区', '520100', 11),
 ('520103', '云岩区', '520100', 12),
 ('520111', '花溪区', '520100', 13),
 ('520115', '观山湖区', '520100', 14),
 ('520302', '红花岗区', '520300', 15),
 ('520303', '汇川区', '520300', 16);

-- 行业类别 (two levels)
CREATE TABLE gyrlzyw_qzzp_d_hylb (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_hylb (dmid, dmmc, parentid, xh) VALUES
 ('10', '信息技术', '', 1),
 ('20', '教育培训', '', 2),
 ('30', '医疗卫生', '', 3),
 ('1001', '计算机软件', '10', 4),
 ('1002', '互联网', '10', 5),
 ('2001', '学校教育', '20', 6),
 ('2002', '职业培训', '20', 7),
 ('3001', '医院', '30', 8),
 ('3002', '医药制造', '30', 9);

-- 职位类别 (three levels)
CREATE TABLE gyrlzyw_qzzp_d_zwlb (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_zwlb (dmid, dmmc, parentid, xh) VALUES
 ('10', '计算机/互联网', '', 1),
 ('20', '销售/客服', '', 2),
 ('1001', '软件开发', '10', 3),
 ('1002', '运维/测试', '10', 4),
 ('2001', '销售', '20', 5),
 ('2002', '客服', '20', 6),
 ('100101', 'Java开发工程师', '1001', 7),
 ('100102', 'Android开发工程师', '1001', 8),
 ('100201', '测试工程师', '1002', 9),
 ('100202', '运维工程师', '1002', 10),
 ('200101', '销售代表', '2001', 11),
 ('200201', '客服专员', '2002', 12);

-- 专业 (three levels)
CREATE TABLE gyrlzyw_qzzp_d_zy (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_zy (dmid, dmmc, parentid, xh) VALUES
 ('10', '工学', '', 1),
 ('20', '管理学', '', 2),
 ('1001', '计算机类', '10', 3),
 ('1002', '电子信息类', '10', 4),
 ('2001', '工商管理类', '20', 5),
 ('100101', '计算机科学与技术', '1001', 6),
 ('100102', '软件工程', '1001', 7),
 ('100201', '通信工程', '1002', 8),
 ('200101', '会计学', '2001', 9),
 ('200102', '人力资源管理', '2001', 10);

-- Flat lists: one table each, same columns.
CREATE TABLE gyrlzyw_qzzp_d_zzmm (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_zzmm (dmid, dmmc, xh) VALUES ('01', '中共党员', 1), ('02', '中共预备党员', 2), ('03', '共青团员', 3), ('13', '群众', 4);

CREATE TABLE gyrlzyw_qzzp_d_mz (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_mz (dmid, dmmc, xh) VALUES ('01', '汉族', 1), ('03', '回族', 2), ('06', '苗族', 3), ('08', '布依族', 4), ('12', '侗族', 5);

CREATE TABLE gyrlzyw_qzzp_d_hyzk (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_hyzk (dmid, dmmc, xh) VALUES ('10', '未婚', 1), ('20', '已婚', 2), ('30', '丧偶', 3), ('40', '离婚', 4);

CREATE TABLE gyrlzyw_qzzp_d_xl (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_xl (dmid, dmmc, sfky, xh) VALUES
 ('11', '博士研究生', '1', 1), ('14', '硕士研究生', '1', 2), ('21', '大学本科', '1', 3),
 ('31', '大学专科', '1', 4), ('44', '中技', '0', 5), ('61', '高中及以下', '1', 6);

CREATE TABLE gyrlzyw_bkxt_d_bkxl (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_bkxt_d_bkxl (dmid, dmmc, xh) VALUES ('1', '研究生', 1), ('2', '大学本科', 2), ('3', '大学专科', 3), ('4', '高中及以下', 4);

CREATE TABLE gyrlzyw_qzzp_d_xw (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_xw (dmid, dmmc, xh) VALUES ('2', '博士', 1), ('3', '硕士', 2), ('4', '学士', 3), ('9', '无', 4);

CREATE TABLE gyrlzyw_qzzp_d_zc (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_zc (dmid, dmmc, xh) VALUES ('1', '正高级', 1), ('2', '副高级', 2), ('3', '中级', 3), ('4', '初级', 4), ('9', '无', 5);

CREATE TABLE gyrlzyw_qzzp_d_gzjy (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_gzjy (dmid, dmmc, xh) VALUES ('1', '无经验', 1), ('2', '1年以下', 2), ('3', '1-3年', 3), ('4', '3-5年', 4), ('5', '5年以上', 5);

CREATE TABLE gyrlzyw_qzzp_d_gzxz (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_gzxz (dmid, dmmc, xh) VALUES ('1', '全职', 1), ('2', '兼职', 2), ('3', '实习', 3);

CREATE TABLE gyrlzyw_qzzp_d_gzzt (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_gzzt (dmid, dmmc, xh) VALUES ('1', '在职，考虑换工作', 1), ('2', '离职，正在找工作', 2), ('3', '应届毕业生', 3);

CREATE TABLE gyrlzyw_qzzp_d_zplx (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_zplx (dmid, dmmc, xh) VALUES ('1', '社会招聘', 1), ('2', '校园招聘', 2), ('3', '实习招聘', 3);

CREATE TABLE gyrlzyw_qzzp_d_dwgm (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_dwgm (dmid, dmmc, xh) VALUES ('1', '20人以下', 1), ('2', '20-99人', 2), ('3', '100-499人', 3), ('4', '500人以上', 4);

CREATE TABLE gyrlzyw_qzzp_d_dwxz (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_dwxz (dmid, dmmc, xh) VALUES ('1', '国有企业', 1), ('2', '民营企业', 2), ('3', '外资企业', 3), ('4', '事业单位', 4), ('5', '机关', 5);

CREATE TABLE gyrlzyw_qzzp_d_zwyx (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_zwyx (dmid, dmmc, xh) VALUES ('1', '面议', 1), ('2', '2000元以下', 2), ('3', '2000-4000元', 3), ('4', '4000-6000元', 4), ('5', '6000元以上', 5);

-- 期望薪资 from (yxyxq) and to (yxyxz), monthly yuan
CREATE TABLE gyrlzyw_qzzp_d_yxyxq (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_yxyxq (dmid, dmmc, xh) VALUES ('1000', '1000', 1), ('2000', '2000', 2), ('3000', '3000', 3), ('5000', '5000', 4), ('8000', '8000', 5);

CREATE TABLE gyrlzyw_qzzp_d_yxyxz (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_yxyxz (dmid, dmmc, xh) VALUES ('2000', '2000', 1), ('3000', '3000', 2), ('5000', '5000', 3), ('8000', '8000', 4), ('10000', '10000', 5);

CREATE TABLE gyrlzyw_qzzp_d_wyyz (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_wyyz (dmid, dmmc, xh) VALUES ('1', '英语', 1), ('2', '日语', 2), ('3', '法语', 3), ('4', '德语', 4), ('5', '俄语', 5);

CREATE TABLE gyrlzyw_qzzp_d_yydj (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_yydj (dmid, dmmc, xh) VALUES ('1', '一般', 1), ('2', '良好', 2), ('3', '熟练', 3), ('4', '精通', 4);

CREATE TABLE gyrlzyw_qzzp_d_dazcyt (dmid TEXT, dmmc TEXT, parentid TEXT DEFAULT '', sfky TEXT DEFAULT '1', xh INTEGER);
INSERT INTO gyrlzyw_qzzp_d_dazcyt (dmid, dmmc, xh) VALUES ('1', '调动', 1), ('2', '升学', 2), ('3', '录用', 3), ('9', '其他', 4);
