// Stand-in for an AppsFlyer internal task.
package com.appsflyer.internal;

public class AFi1lSDK {
}
