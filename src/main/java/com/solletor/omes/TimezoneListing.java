package com.solletor.omes;

import android.support.v7.app.AppCompatActivity;

public class TimezoneListing extends AppCompatActivity {
}
