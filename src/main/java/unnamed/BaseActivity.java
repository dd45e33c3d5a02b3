package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * The support AppCompatActivity that every screen of the app extends; its theme gives the action
 * bar that each screen hides.
 */
public class BaseActivity extends AppCompatActivity {
}
