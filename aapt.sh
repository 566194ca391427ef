#!/bin/bash
# Run by pom.xml at generate-sources: unpacks the AARs that Maven copied to target/aars, puts their
# classes in target/classes, and makes R and the resource apk (with the assets) by Debian's aapt.
set -e
cd "$(dirname "$0")/target"
rm -rf aar; mkdir -p aar classes generated-sources/r
res=() packages=
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    # aapt v1 rejects three forms in these resources
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -J generated-sources/r -F resources.ap_ --extra-packages "${packages#:}"
