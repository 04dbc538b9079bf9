/*
 * Reads text line by line into one string and puts "\n" after each line. One method reads a raw
 * resource by id. The other reads a file path and keeps only the section from the [BackUp
 * DeviceProfile] header up to [UserCustom DeviceProfile]. On IOException, both print the stack
 * trace and return an empty string.
 */
package cyvolio.pubgtool;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class TextReader {
    public static String loadRawResource(int resourceId, Context context) {
        StringBuffer body = new StringBuffer("");
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)));
            while (true) {
                String nextLine = bufferedReader.readLine();
                if (nextLine != null) {
                    // readLine strips line terminators, so every line is re-joined with "\n", and
                    // CRLF input comes back with LF endings.
                    body.append(nextLine);
                    body.append("\n");
                } else {
                    bufferedReader.close();
                    return body.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String readDeviceProfileBackup(String path) {
        StringBuffer body = new StringBuffer("");
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path))));
            // Capture flag: the backup header turns it on and the user custom header turns it off.
            boolean isBackupDeviceProfile = false;
            while (true) {
                String nextLine = bufferedReader.readLine();
                if (nextLine != null) {
                    if (nextLine.contentEquals("[BackUp DeviceProfile]")) {
                        isBackupDeviceProfile = true;
                    }
                    // The end header is only checked once capture is on, and it is checked after
                    // the start header. So the start header line is kept and the end header line
                    // is dropped; a later backup header starts capture again.
                    if (isBackupDeviceProfile && nextLine.contentEquals("[UserCustom DeviceProfile]")) {
                        isBackupDeviceProfile = false;
                    }
                    if (isBackupDeviceProfile) {
                        body.append(nextLine);
                        body.append("\n");
                    }
                } else {
                    bufferedReader.close();
                    return body.toString();
                }
            }
        } catch (IOException e) {
            // A missing file also ends up here, because FileNotFoundException is an IOException.
            // It gives the same empty string as a file with no backup section.
            e.printStackTrace();
            return "";
        }
    }
}
