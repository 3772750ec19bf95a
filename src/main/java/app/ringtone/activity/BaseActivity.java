/*
 * Abstract base for the app's activities; its onCreate only calls the AppCompatActivity
 * implementation and adds no setup of its own.
 */
package app.ringtone.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
