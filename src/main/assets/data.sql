-- The data that ships with the app, loaded on the first start (App). Tables and columns follow
-- LitePal's naming: the class's simple name and its field names, in lower case.
CREATE TABLE localcomic (id INTEGER PRIMARY KEY AUTOINCREMENT, author TEXT, content TEXT, img TEXT, ticai TEXT, title TEXT, type TEXT);
CREATE TABLE bizhi (id INTEGER PRIMARY KEY AUTOINCREMENT, type2 TEXT, tags TEXT, smallpicture TEXT);
CREATE TABLE images (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT);

-- 120 comics, 30 to a category in the order MoreActivity pages them.
WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 119),
  category(k, name) AS (VALUES (0, '经典类'), (1, '都市类'), (2, '穿越类'), (3, '青春类'))
INSERT INTO localcomic (author, content, img, ticai, title, type)
SELECT '作者' || (i % 7 + 1), name || '第' || (i % 30 + 1) || '话：故事从这里开始。',
  'file:///android_asset/pic' || (i % 3) || '.png', name, name || ' ' || (i % 30 + 1), name
FROM n JOIN category ON k = i / 30 ORDER BY i;

-- 10 star wallpapers, then 90 动漫 ones whose tags take 美女, 高清 and 风景 in turn, each with its number.
WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 99)
INSERT INTO bizhi (type2, tags, smallpicture)
SELECT CASE WHEN i < 10 THEN '明星' ELSE '动漫' END,
  CASE i % 3 WHEN 0 THEN '美女' WHEN 1 THEN '高清' ELSE '风景' END || ',第' || (i + 1) || '张',
  'file:///android_asset/pic' || (i % 3) || '.png'
FROM n ORDER BY i;

WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 5)
INSERT INTO images (url) SELECT 'file:///android_asset/pic' || (i % 3) || '.png' FROM n ORDER BY i;
