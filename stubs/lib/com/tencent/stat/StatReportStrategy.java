// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: enum StatReportStrategy.
package com.tencent.stat;

public enum StatReportStrategy { INSTANT, BATCH }
