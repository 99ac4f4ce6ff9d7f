#!/bin/sh
# Unpacks the AAR dependencies, compiles the app's and their resources with aapt
# into R classes and a resource APK for Robolectric, and puts their classes on the classpath.
set -e
t=target
rm -rf $t/aars && mkdir -p $t/aars $t/generated-sources/r $t/classes/com/android/tools
for f in $t/aar-files/*.aar; do
  d=$t/aars/$(basename $f .aar); mkdir -p $d; unzip -q -o $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/classes -x "META-INF/*" >/dev/null 2>&1 || true; done
  if [ -d $d/res ]; then
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values/values.xml 2>/dev/null || true
    res="$res -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $([ -d src/main/assets ] && echo -A src/main/assets) $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pk#:} -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_custom_package=com.za.backgroundchanger.photoeditor\n' "$(pwd)/$t/resources.ap_" > $t/classes/com/android/tools/test_config.properties
