// Stand-in for protobuf-lite's Internal.ProtobufList (minified name).
package com.google.protobuf;

import java.util.ArrayList;

public class g0_2 extends ArrayList<Object> {
}
