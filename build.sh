#!/bin/sh
# Builds target/Galaxy.apk at R.java's ids, then runs the tests under Robolectric.
set -e
mkdir -p target/public/values target/test-classes
awk 'BEGIN { print "<resources>" } /class/ { type = $5 } /0x/ { sub(";", "", $6)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\" />" } END { print "</resources>" }' \
    src/main/java/com/brilatia/Galaxy/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F target/Galaxy.apk
mvn -B -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
(cd target && jar xf monitor-1.8.0.aar classes.jar && cd test-classes && jar xf ../classes.jar)
mvn -B test
