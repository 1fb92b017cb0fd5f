// Stands for androidx.activity's ComponentActivity (renamed): the real class.
package h;

public class j_2 extends androidx.activity.ComponentActivity {
}
