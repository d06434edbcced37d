/*
 * Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch), which is not served here: only what this
 * app calls, without swipe-back.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
