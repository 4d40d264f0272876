// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: class MtaSDkException.
package com.tencent.stat;

public class MtaSDkException extends Exception {
}
