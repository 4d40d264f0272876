package com.galvefen.mobile.guiyangzhurencai.Bean.register;

import com.galvefen.mobile.guiyangzhurencai.Bean.BaseResultBean;

/**
 * 注册的bean：只有执行结果
 */
public class RegisterBean extends BaseResultBean {
}
