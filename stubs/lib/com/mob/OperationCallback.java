// Stand-in for MobSDK (com.mob), class com.mob.OperationCallback.
package com.mob;

public abstract class OperationCallback<T> {
}
