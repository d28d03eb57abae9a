// Short-name bridge: the build's name for androidx's AppCompatActivity, the activities' base class.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
}
