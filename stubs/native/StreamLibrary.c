/*
 * Stand-in for StreamLibrary, the native GATT stream codec behind the SWIG binding
 * com.pririrex.minimed.gatts (GattStreamJNI), which no registry serves. It holds only the JNI functions
 * that the BLE library's streaming classes (connect/ble/api/gatt/streaming: StreamReader, StreamWriter,
 * StreamCodec and the GATT_STREAM_* structs they create) call. It has no windows, sequence numbers,
 * acknowledgements or CRCs: the writer sends its whole input as one message, and the reader gives back
 * each message it receives as one fragment of output; the capacities given at start are not used to
 * cut messages. Built by Maven with gcc into target/native/libStreamLibrary.so (see README).
 */
#include <jni.h>
#include <stdbool.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* The binding's enums: each starts at its INVALID constant (0 here), the others follow in order. */
enum { ERROR_INVALID, ERROR_NONE, ERROR_PARAMETERS_INVALID, ERROR_MESSAGE_CAPACITY_NOT_SUPPORTED,
       ERROR_WINDOW_CORRUPTED, ERROR_MESSAGE_INVALID };
enum { READER_INVALID, READER_IN_PROGRESS, READER_SUCCEEDED, READER_FAILED };
enum { WRITER_INVALID, WRITER_NEEDS_INPUT, WRITER_IN_PROGRESS, WRITER_SUCCEEDED };

/* GATT_STREAM_MESSAGE_S and GATT_STREAM_FRAGMENT_S */
typedef struct {
    size_t byteCount;
    unsigned char *pBytes;
} bytes_t;

typedef struct {
    size_t messageTotal, byteTotal, lossTotal, timeoutTotal;
} statistics_t;

typedef struct {
    bool started, hasOutput;
    int status, error;
    bytes_t output;
} reader_t;

typedef struct {
    bool started, ended, sent;
    int status, error;
    bytes_t input;
    statistics_t statistics;
} writer_t;

#define FN(name) JNICALL Java_com_pririrex_minimed_gatts_GattStreamJNI_##name
#define PTR(type, j) ((type *) (intptr_t) (j))

/* carrays, cdata and cpointer helpers */

JNIEXPORT jlong FN(AsVoidPtr)(JNIEnv *env, jclass c, jlong p) {
    return p;
}

JNIEXPORT jlong FN(new_1uintArray)(JNIEnv *env, jclass c, jint n) {
    return (jlong) (intptr_t) calloc(n > 0 ? n : 1, 1);
}

JNIEXPORT void FN(delete_1uintArray)(JNIEnv *env, jclass c, jlong p) {
    free(PTR(unsigned char, p));
}

JNIEXPORT void FN(memmove)(JNIEnv *env, jclass c, jlong p, jbyteArray in) {
    (*env)->GetByteArrayRegion(env, in, 0, (*env)->GetArrayLength(env, in), PTR(jbyte, p));
}

JNIEXPORT jbyteArray FN(cdata_1uint8_1t)(JNIEnv *env, jclass c, jlong p, jint n) {
    jbyteArray out = (*env)->NewByteArray(env, n);
    if (n > 0) {
        (*env)->SetByteArrayRegion(env, out, 0, n, PTR(jbyte, p));
    }
    return out;
}

JNIEXPORT jlong FN(new_1size_1tp)(JNIEnv *env, jclass c) {
    return (jlong) (intptr_t) calloc(1, sizeof(size_t));
}

JNIEXPORT jlong FN(size_1tp_1value)(JNIEnv *env, jclass c, jlong p) {
    return (jlong) *PTR(size_t, p);
}

JNIEXPORT void FN(delete_1size_1tp)(JNIEnv *env, jclass c, jlong p) {
    free(PTR(size_t, p));
}

/* enum values */

JNIEXPORT jint FN(E_1GATT_1STREAM_1ERROR_1INVALID_1get)(JNIEnv *env, jclass c) {
    return ERROR_INVALID;
}

JNIEXPORT jint FN(E_1GATT_1STREAM_1READER_1STATUS_1INVALID_1get)(JNIEnv *env, jclass c) {
    return READER_INVALID;
}

JNIEXPORT jint FN(E_1GATT_1STREAM_1WRITER_1STATUS_1INVALID_1get)(JNIEnv *env, jclass c) {
    return WRITER_INVALID;
}

/* structs */

JNIEXPORT jlong FN(new_1GATT_1STREAM_1MESSAGE_1S)(JNIEnv *env, jclass c) {
    return (jlong) (intptr_t) calloc(1, sizeof(bytes_t));
}

JNIEXPORT void FN(delete_1GATT_1STREAM_1MESSAGE_1S)(JNIEnv *env, jclass c, jlong p) {
    free(PTR(bytes_t, p));
}

JNIEXPORT jlong FN(GATT_1STREAM_1MESSAGE_1S_1byteCount_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) PTR(bytes_t, p)->byteCount;
}

JNIEXPORT void FN(GATT_1STREAM_1MESSAGE_1S_1byteCount_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jlong v) {
    PTR(bytes_t, p)->byteCount = (size_t) v;
}

JNIEXPORT jlong FN(GATT_1STREAM_1MESSAGE_1S_1pBytes_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) (intptr_t) PTR(bytes_t, p)->pBytes;
}

JNIEXPORT void FN(GATT_1STREAM_1MESSAGE_1S_1pBytes_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jlong v) {
    PTR(bytes_t, p)->pBytes = PTR(unsigned char, v);
}

JNIEXPORT jlong FN(new_1GATT_1STREAM_1FRAGMENT_1S)(JNIEnv *env, jclass c) {
    return (jlong) (intptr_t) calloc(1, sizeof(bytes_t));
}

JNIEXPORT void FN(delete_1GATT_1STREAM_1FRAGMENT_1S)(JNIEnv *env, jclass c, jlong p) {
    free(PTR(bytes_t, p));
}

JNIEXPORT jlong FN(GATT_1STREAM_1FRAGMENT_1S_1byteCount_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) PTR(bytes_t, p)->byteCount;
}

JNIEXPORT jlong FN(GATT_1STREAM_1FRAGMENT_1S_1pBytes_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) (intptr_t) PTR(bytes_t, p)->pBytes;
}

JNIEXPORT jlong FN(GATT_1STREAM_1WRITER_1STATISTICS_1S_1messageTotal_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) PTR(statistics_t, p)->messageTotal;
}

JNIEXPORT jlong FN(GATT_1STREAM_1WRITER_1STATISTICS_1S_1byteTotal_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) PTR(statistics_t, p)->byteTotal;
}

JNIEXPORT jlong FN(GATT_1STREAM_1WRITER_1STATISTICS_1S_1lossTotal_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) PTR(statistics_t, p)->lossTotal;
}

JNIEXPORT jlong FN(GATT_1STREAM_1WRITER_1STATISTICS_1S_1timeoutTotal_1get)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) PTR(statistics_t, p)->timeoutTotal;
}

/* reader: each received message is one fragment of output; it sends no acknowledgements */

JNIEXPORT jlong FN(new_1GATT_1STREAM_1READER_1S)(JNIEnv *env, jclass c) {
    return (jlong) (intptr_t) calloc(1, sizeof(reader_t));
}

JNIEXPORT void FN(delete_1GATT_1STREAM_1READER_1S)(JNIEnv *env, jclass c, jlong p) {
    free(PTR(reader_t, p)->output.pBytes);
    free(PTR(reader_t, p));
}

JNIEXPORT jboolean FN(GattStream_1Reader_1Start)(JNIEnv *env, jclass c, jlong p, jobject o, jlong capacity) {
    reader_t *reader = PTR(reader_t, p);
    if (reader->started || capacity <= 0) {
        reader->error = ERROR_PARAMETERS_INVALID;
        return JNI_FALSE;
    }
    reader->started = true;
    reader->status = READER_IN_PROGRESS;
    reader->error = ERROR_NONE;
    return JNI_TRUE;
}

JNIEXPORT jboolean FN(GattStream_1Reader_1End)(JNIEnv *env, jclass c, jlong p, jobject o) {
    reader_t *reader = PTR(reader_t, p);
    bool started = reader->started;
    free(reader->output.pBytes);
    memset(reader, 0, sizeof(reader_t));
    reader->error = started ? ERROR_NONE : ERROR_PARAMETERS_INVALID;
    return started;
}

JNIEXPORT jboolean FN(GattStream_1Reader_1Receive)(JNIEnv *env, jclass c, jlong p, jobject o, jlong m, jobject mo) {
    reader_t *reader = PTR(reader_t, p);
    bytes_t *message = PTR(bytes_t, m);
    if (!reader->started) {
        reader->error = ERROR_PARAMETERS_INVALID;
        return JNI_FALSE;
    }
    if (message == NULL || message->byteCount == 0 || message->pBytes == NULL) {
        reader->status = READER_FAILED;
        reader->error = ERROR_MESSAGE_INVALID;
        return JNI_FALSE;
    }
    free(reader->output.pBytes);
    reader->output.pBytes = malloc(message->byteCount);
    memcpy(reader->output.pBytes, message->pBytes, message->byteCount);
    reader->output.byteCount = message->byteCount;
    reader->hasOutput = true;
    reader->status = READER_SUCCEEDED;
    reader->error = ERROR_NONE;
    return JNI_TRUE;
}

JNIEXPORT jboolean FN(GattStream_1Reader_1Send)(JNIEnv *env, jclass c, jlong p, jobject o, jlong m, jobject mo) {
    return JNI_FALSE;
}

JNIEXPORT jboolean FN(GattStream_1Reader_1GetOutput)(JNIEnv *env, jclass c, jlong p, jobject o, jlong f, jobject fo) {
    reader_t *reader = PTR(reader_t, p);
    if (!reader->hasOutput) {
        return JNI_FALSE;
    }
    reader->hasOutput = false;
    *PTR(bytes_t, f) = reader->output;
    return JNI_TRUE;
}

JNIEXPORT jint FN(GattStream_1Reader_1GetStatus)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return PTR(reader_t, p)->status;
}

JNIEXPORT jint FN(GattStream_1Reader_1GetError)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return PTR(reader_t, p)->error;
}

/* writer: the whole input goes as one message; it awaits no acknowledgements */

JNIEXPORT jlong FN(new_1GATT_1STREAM_1WRITER_1S)(JNIEnv *env, jclass c) {
    return (jlong) (intptr_t) calloc(1, sizeof(writer_t));
}

JNIEXPORT void FN(delete_1GATT_1STREAM_1WRITER_1S)(JNIEnv *env, jclass c, jlong p) {
    free(PTR(writer_t, p)->input.pBytes);
    free(PTR(writer_t, p));
}

JNIEXPORT jboolean FN(GattStream_1Writer_1Start)(JNIEnv *env, jclass c, jlong p, jobject o, jlong capacity) {
    writer_t *writer = PTR(writer_t, p);
    if (writer->started || capacity <= 0) {
        writer->error = ERROR_PARAMETERS_INVALID;
        return JNI_FALSE;
    }
    writer->started = true;
    writer->status = WRITER_NEEDS_INPUT;
    writer->error = ERROR_NONE;
    return JNI_TRUE;
}

JNIEXPORT jboolean FN(GattStream_1Writer_1End)(JNIEnv *env, jclass c, jlong p, jobject o) {
    writer_t *writer = PTR(writer_t, p);
    bool started = writer->started;
    free(writer->input.pBytes);
    memset(writer, 0, sizeof(writer_t));
    writer->error = started ? ERROR_NONE : ERROR_PARAMETERS_INVALID;
    return started;
}

JNIEXPORT jboolean FN(GattStream_1Writer_1SetInput)(JNIEnv *env, jclass c, jlong p, jobject o, jlong bytes, jlong count) {
    writer_t *writer = PTR(writer_t, p);
    if (writer->status != WRITER_NEEDS_INPUT || bytes == 0 || count <= 0) {
        writer->error = ERROR_PARAMETERS_INVALID;
        return JNI_FALSE;
    }
    free(writer->input.pBytes);
    writer->input.pBytes = malloc((size_t) count);
    memcpy(writer->input.pBytes, PTR(unsigned char, bytes), (size_t) count);
    writer->input.byteCount = (size_t) count;
    writer->sent = false;
    writer->status = WRITER_IN_PROGRESS;
    writer->error = ERROR_NONE;
    return JNI_TRUE;
}

JNIEXPORT jboolean FN(GattStream_1Writer_1EndInput)(JNIEnv *env, jclass c, jlong p, jobject o) {
    writer_t *writer = PTR(writer_t, p);
    if (writer->status != WRITER_IN_PROGRESS) {
        writer->error = ERROR_PARAMETERS_INVALID;
        return JNI_FALSE;
    }
    writer->ended = true;
    return JNI_TRUE;
}

JNIEXPORT jboolean FN(GattStream_1Writer_1Send)(JNIEnv *env, jclass c, jlong p, jobject o, jlong m, jobject mo) {
    writer_t *writer = PTR(writer_t, p);
    if (writer->status != WRITER_IN_PROGRESS || writer->sent) {
        return JNI_FALSE;
    }
    *PTR(bytes_t, m) = writer->input;
    writer->sent = true;
    writer->statistics.messageTotal++;
    writer->statistics.byteTotal += writer->input.byteCount;
    writer->status = writer->ended ? WRITER_SUCCEEDED : WRITER_NEEDS_INPUT;
    return JNI_TRUE;
}

JNIEXPORT jboolean FN(GattStream_1Writer_1NeedsReceive)(JNIEnv *env, jclass c, jlong p, jobject o, jlong length) {
    *PTR(size_t, length) = 0;
    return JNI_FALSE;
}

JNIEXPORT jboolean FN(GattStream_1Writer_1Receive)(JNIEnv *env, jclass c, jlong p, jobject o, jlong m, jobject mo) {
    PTR(writer_t, p)->error = ERROR_MESSAGE_INVALID;
    return JNI_FALSE;
}

JNIEXPORT jint FN(GattStream_1Writer_1GetStatus)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return PTR(writer_t, p)->status;
}

JNIEXPORT jint FN(GattStream_1Writer_1GetError)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return PTR(writer_t, p)->error;
}

JNIEXPORT jlong FN(GattStream_1Writer_1GetStatistics)(JNIEnv *env, jclass c, jlong p, jobject o) {
    return (jlong) (intptr_t) &PTR(writer_t, p)->statistics;
}
