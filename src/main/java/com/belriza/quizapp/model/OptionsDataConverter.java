package com.belriza.quizapp.model;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a question's options as one JSON string in a TEXT column, and reads it back. The round
 * trip is exact: order, text and null entries are kept. A null list is stored as SQL NULL and a
 * NULL column reads back as a null list.
 */
public class OptionsDataConverter {

    private static final Gson gson = new Gson();

    private static final Type optionsListType = new TypeToken<List<OptionsModel>>() {
    }.getType();

    @TypeConverter
    public static String myObjectsToStoredString(List<OptionsModel> myObjects) {
        if (myObjects == null) {
            return null;
        }
        return gson.toJson(myObjects, optionsListType);
    }

    @TypeConverter
    public static List<OptionsModel> storedStringToMyObjects(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, optionsListType);
    }
}
