/*
 * Saves a string list to a named file in the app's private files directory using Java
 * serialization and reads it back by the same name. Both methods need BaseApplication.AppContext
 * to be set, write or read the whole file, and close the stream in a finally block.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import com.galvefen.mobile.guiyangzhurencai.application.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 把列表保存到应用私有目录下的文件中，按文件名读回
 */
public class SaveObjectTool {

    public static void writeObject(List<String> list, String fileName) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(BaseApplication.AppContext.getFilesDir(), fileName)));
        try {
            // Copying into an ArrayList makes the written object serializable whatever list type
            // the caller passes.
            out.writeObject(new ArrayList<>(list));
        } finally {
            out.close();
        }
    }

    @SuppressWarnings("unchecked")
    public static List<String> readObject(String fileName) throws IOException, ClassNotFoundException {
        // A file that does not exist fails here with an IOException; the cast below is unchecked.
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(BaseApplication.AppContext.getFilesDir(), fileName)));
        try {
            return (List<String>) in.readObject();
        } finally {
            in.close();
        }
    }
}
