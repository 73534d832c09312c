#!/bin/sh
# mvn (antrun) hands it every AAR: their classes go to target/classes, their res/ and ours are linked
# by aapt into target/app.ap_ (Robolectric's resource apk) and the R classes are compiled.
set -e
rm -rf target/aar target/r
mkdir -p target/aar target/classes target/r
S= P=
for a; do
  d=target/aar/${a##*/}
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
  [ ! -d "$d/res" ] || { S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; }
done
# aapt v1 does not know aapt2's <id name=".."/>
find target/aar -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.comic.wallpaper.app$P -J target/r -F target/app.ap_
javac -nowarn -d target/classes $(find target/r -name R.java)
