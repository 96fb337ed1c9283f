package com.baijiayun.basic.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds the classes of a package that implement an interface, on the class path of the context's
 * class loader, and makes one object of each.
 */
public class ClassUtils {

    /**
     * Only public, concrete classes with a public no-argument constructor are made; a package
     * with none gives an empty list.
     */
    public static <T> List<T> getObjectsWithInterface(Context context, Class<T> clazz, String packageName) {
        List<T> objects = new ArrayList<>();
        ClassLoader loader = context.getClassLoader();
        for (String className : getClassNames(loader, packageName)) {
            try {
                Class<?> found = Class.forName(className, false, loader);
                if (clazz.isAssignableFrom(found) && !found.isInterface()
                        && !Modifier.isAbstract(found.getModifiers()) && Modifier.isPublic(found.getModifiers())) {
                    objects.add(clazz.cast(found.getConstructor().newInstance()));
                }
            } catch (Exception | LinkageError e) {
                // A class that cannot be loaded or made is not a candidate.
            }
        }
        return objects;
    }

    private static List<String> getClassNames(ClassLoader loader, String packageName) {
        List<String> names = new ArrayList<>();
        String path = packageName.replace('.', '/');
        try {
            Enumeration<URL> roots = loader.getResources(path);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    collectFromDirectory(new File(URLDecoder.decode(root.getFile(), "UTF-8")), packageName, names);
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(path + "/") && name.endsWith(".class")) {
                            names.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An unreadable class path entry contributes no classes.
        }
        return names;
    }

    private static void collectFromDirectory(File directory, String packageName, List<String> names) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectFromDirectory(file, packageName + "." + file.getName(), names);
            } else if (file.getName().endsWith(".class")) {
                names.add(packageName + "." + file.getName().substring(0, file.getName().length() - ".class".length()));
            }
        }
    }
}
