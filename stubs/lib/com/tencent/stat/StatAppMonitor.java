// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: class StatAppMonitor (used as a type only).
package com.tencent.stat;

public class StatAppMonitor {
}
