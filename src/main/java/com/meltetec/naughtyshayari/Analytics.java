/*
 * An empty Application subclass that adds no behaviour of its own.
 */
package com.meltetec.naughtyshayari;

import android.app.Application;

public class Analytics extends Application {

}
