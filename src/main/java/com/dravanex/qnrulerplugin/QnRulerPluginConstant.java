/*
 * Package-private holder, so only this package can read the tag.
 */
package com.dravanex.qnrulerplugin;

class QnRulerPluginConstant {
    // 日志TAG
    static final String QN_RULER_SDK_TAG = "QNRuler_SDK";
}
